/* Engine stand-in, not the real engine: a region cut into tiles of one size. */
package org.andengine.opengl.c.c;

public class f extends b {

	public final int count;

	public f(int pTileWidth, int pTileHeight, int pCount) {
		super(pTileWidth, pTileHeight);
		count = pCount;
	}
}
