/* Engine stand-in, not the real engine: the part of a texture that a sprite shows. */
package org.andengine.opengl.c.c;

public class b {

	public final int width, height;

	public b(int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
