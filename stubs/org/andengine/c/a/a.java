/* Engine stand-in, not the real engine: an entity that would clip its children to its box when drawn. */
package org.andengine.c.a;

public class a extends org.andengine.c.a_2 {

	public a(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
