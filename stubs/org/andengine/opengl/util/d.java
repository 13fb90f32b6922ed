/* Engine stand-in, not the real engine: the GL state, which nothing here draws with. */
package org.andengine.opengl.util;

public class d {

	public void f() {
	}
}
