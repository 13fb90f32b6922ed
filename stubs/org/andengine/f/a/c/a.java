/* Engine stand-in, not the real engine: a colour. */
package org.andengine.f.a.c;

public class a {

	public static final a b_3 = new a(0, 0, 0);

	/**
	 * No alpha here, unlike the engine's colour.
	 */
	public final float red, green, blue;

	public a(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}
}
