/*
 * A panel built on the game-over texture that holds the distance text and two buttons. A button
 * touch moves the panel back off screen and then passes the button's index to the listener given
 * at construction. showResult fills the text from GameData's score and moves the panel to y 400
 * over 0.5 s.
 */
package com.raltenia.angrysharkrush;

/**
 * The result panel: the distance, a menu button (0) and a replay button (1). It waits parked off
 * screen at y 1100 until showResult.
 */
public class ResultScene extends org.andengine.c.f.d {

	public interface OnSelectListener {
		public void onSelect(int selection);
	}

	public org.andengine.c.f.e[] menuItems = new org.andengine.c.f.e[2];

	private org.andengine.c.g.b_2 distanceText;

	public ResultScene(final OnSelectListener listener) {

		// 400 + 700 = 1100 puts the centre 700 above the screen centre, so the panel lies outside
		// the 800 high camera.
		super(240, 400 + 700, ResourceManager.getInstance().gameOverTexture,
				ResourceManager.getInstance().vertexBufferObjectManager);

		final ResourceManager resources = ResourceManager.getInstance();

		// The placeholder is as long as what showResult writes for any score below 1000000.
		distanceText = new org.andengine.c.g.b_2(t() / 2, u() / 2 + 40, resources.bigFont, "000000m",
				resources.vertexBufferObjectManager);
		distanceText.a(org.andengine.f.a.a.a.CENTER);
		c(distanceText);

		for (int i = 0; i < menuItems.length; i++) {
			final int selection = i;
			// i 0 puts the menu button 90 left of the panel centre and i 1 the replay button 90
			// right; with the panel centred at x 240 they sit at 150 and 330, where the tests tap.
			menuItems[i] = new org.andengine.c.f.e(t() / 2 + (i * 2 - 1) * 90, 60, resources.replayButtonTiles,
					resources.vertexBufferObjectManager) {
				@Override
				public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.e() == 0) {
						// park the panel, then hand on the choice
						ResultScene.this.z();
						// The same spot as in the constructor, so every showResult moves the panel
						// in from there again.
						ResultScene.this.b(240, 400 + 700);
						listener.onSelect(selection);
					}
					return true;
				}
			};
			menuItems[i].a(i);
			c(menuItems[i]);
		}

	}

	/** Writes the distance and slides the panel to the centre. */
	public void showResult() {
		// A score of 17 reads 000017m.
		distanceText.a(String.format("%06dm", GameData.getInstance().getScore()));
		a(new org.andengine.c.b.h(0.5f, s(), 400, org.andengine.f.g.a.d.a()));
	}

}
