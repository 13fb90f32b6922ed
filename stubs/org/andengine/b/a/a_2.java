/* Engine stand-in, not the real engine: the camera, the part of the scene that the screen shows. */
package org.andengine.b.a;

public class a_2 {

	private final float width, height;
	private float centerX, centerY;
	private org.andengine.b.a.a.a hud;

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
		a(pX + pWidth / 2, pY + pHeight / 2);
	}

	public void a(float pCenterX, float pCenterY) {
		centerX = pCenterX;
		centerY = pCenterY;
	}

	/** The HUD, or null for none. */
	public void a(org.andengine.b.a.a.a pHud) {
		// Only kept in this stub: the engine here neither updates the HUD nor hands it touches,
		// unlike AndEngine, where the camera updates its HUD each frame and touches reach the HUD
		// before the scene.
		hud = pHud;
	}

	/** A touch on the screen (y from the top) in scene coordinates. */
	public org.andengine.d.b.a_2 toScene(int pAction, float pScreenX, float pScreenY) {
		return new org.andengine.d.b.a_2(pAction, centerX - width / 2 + pScreenX, centerY + height / 2 - pScreenY);
	}
}
