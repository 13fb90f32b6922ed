/* Engine stand-in, not the real engine: a rectangle of one colour. */
package org.andengine.c.c;

import org.andengine.c.a_2;

public class b extends a_2 {

	public b(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	/** The draw hook: nothing is drawn here, so it is never called. */
	protected void a_(org.andengine.opengl.util.d pGLState, org.andengine.b.a.a_2 pCamera) {
	}
}
