/* Engine stand-in, not the real engine: an atlas could not be built. */
package org.andengine.opengl.c.a.b.a.b;

public class a extends Exception {

	public a(String pMessage) {
		super(pMessage);
	}
}
