/*
 * A surfer acts only while the game state is 3 or 4 and H() is non-null. On overlap with the shark
 * it plays chompSound, sets the shark's animation set to 2, returns itself to surferPool and adds
 * 12 health. Otherwise it cycles the three frames of its row every 0.1 seconds and moves at speed
 * minus 70 per second. It recycles itself once s() is at most -100.
 */
package com.raltenia.angrysharkrush;

import org.andengine.c.a_2;

/**
 * Edible target worth 12 points. It acts only when gameState is 3 or 4.
 */
public class Surfer extends a_2 {
	
	private org.andengine.c.f.e animatedSprite;
	
	private a_2 hitbox;
	
	private int firstFrame, lastFrame;
	
	private float frameTime;

	public Surfer(final float pX, final float pY) {

		super(pX, pY);

		animatedSprite = new org.andengine.c.f.e(0, 0,
				ResourceManager.getInstance().surferTiles,
				ResourceManager.getInstance().vertexBufferObjectManager);
		
		c(animatedSprite);
		
		hitbox = new a_2(0, 10, 20, 50);
		
		c(hitbox);
		
		setAnimationRow(0);
		
	}

	@Override
	protected void a(float pSecondsElapsed) {
		
		if ((GameData.gameState == 4 || GameData.gameState == 3) && H() != null) {
			
			final GameScene gameScene = SceneManager.getInstance().gameScene;
			
			if (hitbox.a(gameScene.shark.getHitbox())) {
				
				ResourceManager.getInstance().chompSound.d();
				gameScene.shark.setAnimationSet(2);
				// The surfer goes back to the pool before addHealth runs, and the rest of this
				// call still completes.
				GameScene.surferPool.c(this);
				gameScene.addHealth(12);
				
			} else {
				
				frameTime += pSecondsElapsed;
				// Subtracting 0.1 instead of zeroing keeps leftover time, so 0.15 seconds advances
				// one frame and carries 0.05 over.
				if (frameTime > 0.1f) {
					
					frameTime -= 0.1f;
					int frame = animatedSprite.k() + 1;
					// Wraps within the row, so row 0 plays frames 0, 1, 2, 0.
					if (frame > lastFrame)
						frame = firstFrame;
					
					animatedSprite.a(frame);
					
				}			
				// Moves 70 per second slower than speed, for example 230 when speed is 300.
				float scrollStep = (GameData.speed - 70) * pSecondsElapsed;
				c(s() - scrollStep);
				if (s() <= -100)
					GameScene.surferPool.c(this);
				
			}

		}
		
		super.a(pSecondsElapsed);
		
	}
	
	/**
	 * Row r covers frames 3r to 3r+2, so row 1 gives frames 3 to 5.
	 */
	public void setAnimationRow(int row) {
		
		firstFrame = row * 3;
		lastFrame = firstFrame + 2;
		frameTime = 0;
		animatedSprite.a(firstFrame);
		
	}

}
