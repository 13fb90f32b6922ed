/* Engine stand-in, not the real engine: a tiled sprite that steps through all its tiles, looping. */
package org.andengine.c.f;

import org.andengine.opengl.c.c.f;

public class a_2 extends e {

	private long frameMillis;
	private float elapsed;

	public a_2(float pX, float pY, f pTiles, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiles, pVertexBufferObjectManager);
	}

	/** Shows the next tile every pFrameMillis. */
	public void a(long pFrameMillis) {
		frameMillis = pFrameMillis;
	}

	@Override
	protected void a(float pSecondsElapsed) {
		if (frameMillis > 0)
			for (elapsed += pSecondsElapsed; elapsed * 1000 >= frameMillis; elapsed -= frameMillis / 1000f)
				a((k() + 1) % tiles.count);
		super.a(pSecondsElapsed);
	}
}
