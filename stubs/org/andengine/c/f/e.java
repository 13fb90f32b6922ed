/* Engine stand-in, not the real engine: a sprite that shows one tile of a tiled region. */
package org.andengine.c.f;

import org.andengine.opengl.c.c.f;

public class e extends d {

	protected final f tiles;
	private int tile;

	public e(float pX, float pY, f pTiles, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiles, pVertexBufferObjectManager);
		tiles = pTiles;
	}

	public void a(int pTile) {
		tile = pTile;
	}

	public int k() {
		return tile;
	}
}
