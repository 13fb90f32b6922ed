/* Engine stand-in, not the real engine: a texture atlas whose images are placed by hand. */
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.a_2 {

	public a_2(org.andengine.b.a_2 pManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		super(pWidth, pHeight);
	}
}
