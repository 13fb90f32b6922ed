/* Engine stand-in, not the real engine: a touch, in scene coordinates. */
package org.andengine.d.b;

public class a_2 {

	public final float x, y;
	private final int action;

	/** pAction: 0 down, 1 up, 2 move. */
	public a_2(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public int e() {
		return action;
	}
}
