/* Engine stand-in, not the real engine: a texture, loaded or not. */
package org.andengine.opengl.c;

public class a_2 {

	protected final int width, height;
	private boolean loaded;

	public a_2(int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}

	/** Loads. */
	public void f() {
		// Only a flag is set; nothing reaches the GPU, as the engine's load does.
		loaded = true;
	}

	/** Unloads. */
	public void k() {
		loaded = false;
	}
}
