/* Engine stand-in, not the real engine: texture options, which only a renderer would read. */
package org.andengine.opengl.c;

public class f {

	public static final f b = new f(), f = new f();
}
