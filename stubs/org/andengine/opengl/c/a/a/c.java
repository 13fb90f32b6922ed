/* Engine stand-in, not the real engine: a texture atlas that places its images itself when built. */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;

public class c extends org.andengine.opengl.c.a_2 {

	/** Each image's width and height. */
	final ArrayList<int[]> images = new ArrayList<int[]>();

	public c(org.andengine.b.a_2 pManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		super(pWidth, pHeight);
	}

	/** Places the images in rows, left to right, pBuilder's spacing apart: throws when they don't fit. */
	public void a(org.andengine.opengl.c.a.b.a.a pBuilder) throws org.andengine.opengl.c.a.b.a.b.a {
		// Simple left-to-right rows, unlike the engine's packer, so what fits or throws may
		// differ.
		int x = 0, y = 0, rowHeight = 0;
		for (int[] image : images) {
			if (x + image[0] > width) {
				x = 0;
				y += rowHeight + pBuilder.spacing;
				rowHeight = 0;
			}
			if (image[0] > width || y + image[1] > height)
				throw new org.andengine.opengl.c.a.b.a.b.a("the images don't fit in " + width + " x " + height);
			x += image[0] + pBuilder.spacing;
			rowHeight = Math.max(rowHeight, image[1]);
		}
	}
}
