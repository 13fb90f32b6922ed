/* Engine stand-in, not the real engine: a sprite, as big as its region, and a touch area. */
package org.andengine.c.f;

import org.andengine.c.a_2;
import org.andengine.opengl.c.c.b;

public class d extends a_2 implements org.andengine.c.d.d {

	public d(float pX, float pY, b pRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pRegion.width, pRegion.height);
	}

	public boolean a(org.andengine.d.b.a_2 pEvent, float pLocalX, float pLocalY) {
		return false;
	}
}
