/* Engine stand-in, not the real engine: how a built atlas places its images. */
package org.andengine.opengl.c.a.b.a;

public class a {

	public final int spacing;

	public a(int pBorder, int pSpacing, int pPadding) {
		// Border and padding are dropped here, while the engine's builder uses them.
		spacing = pSpacing;
	}
}
