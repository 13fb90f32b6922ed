/* Engine stand-in, not the real engine: a font. */
package org.andengine.opengl.a;

public class a_2 {

	private final org.andengine.opengl.c.a_2 texture;

	public a_2(org.andengine.opengl.c.a_2 pTexture) {
		texture = pTexture;
	}

	/** Loads its texture. */
	public void d() {
		texture.f();
	}
}
