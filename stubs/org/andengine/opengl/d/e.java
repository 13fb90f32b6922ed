/* Engine stand-in, not the real engine: the vertex buffer manager, which only a renderer would use. */
package org.andengine.opengl.d;

public class e {
}
