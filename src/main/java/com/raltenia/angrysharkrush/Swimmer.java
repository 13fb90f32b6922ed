/*
 * A swimmer works like Surfer, but with eight frames per row, 8 health when eaten, and a hitbox
 * picked by p(). setAnimationRow also passes its row to c. Rows 0 to 2 share one box, row 3 has
 * its own, and rows 4 and 5 share a third. The scroll speed also depends on p(). It recycles
 * itself once s() is at most -100.
 */
package com.raltenia.angrysharkrush;

import org.andengine.c.a_2;

/**
 * Edible target worth 8 points. It acts only when gameState is 3 or 4.
 */
public class Swimmer extends a_2 {

	private org.andengine.c.f.e animatedSprite;

	private a_2[] hitboxes;

	private int firstFrame, lastFrame;

	private float frameTime;

	public Swimmer(final float pX, final float pY) {

		super(pX, pY);

		animatedSprite = new org.andengine.c.f.e(0, 0,
				ResourceManager.getInstance().swimmerTiles,
				ResourceManager.getInstance().vertexBufferObjectManager);

		c(animatedSprite);

		// The array has six slots but only three distinct boxes, and only those three are passed
		// to c, once each.
		hitboxes = new a_2[6];
		hitboxes[0] = new a_2(0, 10, 20, 50);
		hitboxes[1] = hitboxes[0];
		hitboxes[2] = hitboxes[0];
		hitboxes[3] = new a_2(0, 5, 20, 40);
		hitboxes[4] = new a_2(0, 0, 30, 35);
		hitboxes[5] = hitboxes[4];

		c(hitboxes[0]);
		c(hitboxes[3]);
		c(hitboxes[4]);

		setAnimationRow(0);

	}

	@Override
	protected void a(float pSecondsElapsed) {

		if ((GameData.gameState == 4 || GameData.gameState == 3) && H() != null) {

			final GameScene gameScene = SceneManager.getInstance().gameScene;

			// p() must stay in 0 to 5, or this index throws.
			if (hitboxes[p()].a(gameScene.shark.getHitbox())) {

				ResourceManager.getInstance().chompSound.d();
				gameScene.shark.setAnimationSet(2);
				GameScene.swimmerPool.c(this);
				gameScene.addHealth(8);

			} else {

				// Leftover time carries over, as in Surfer, so the frame rate stays near 10 per
				// second.
				frameTime += pSecondsElapsed;
				if (frameTime > 0.1f) {

					frameTime -= 0.1f;
					int frame = animatedSprite.k() + 1;
					if (frame > lastFrame)
						frame = firstFrame;
					animatedSprite.a(frame);

				}

				// When p() is below 4 the swimmer moves 50 per second slower than speed. When
				// p() is 4 or 5 it moves at speed.
				float scrollStep = (GameData.speed - (p() < 4 ? 50
						: 0))
						* pSecondsElapsed;
				c(s() - scrollStep);

				if (s() <= -100)
					GameScene.swimmerPool.c(this);

			}

		}

		super.a(pSecondsElapsed);

	}

	public void setAnimationRow(int row) {

		c(row);
		// Row r covers frames 8r to 8r+7. Row 5 gives 40 to 47, the last of 48 tiles if
		// swimmer.png's pair 8, 6 is its grid.
		firstFrame = row * 8;
		lastFrame = firstFrame + 7;
		frameTime = 0;
		animatedSprite.a(firstFrame);

	}

}
