/*
 * In game states 3 and 4, a rock moves by GameData.speed per second. On its first overlap with the
 * shark's hitbox it shakes the camera and drains health. The shake lasts 12 frames after the hit
 * frame, and each of those frames costs one health point. After that the camera is set back to
 * 240, 400. Once s() reaches -200 the rock returns itself to GameScene.rockPool. RockPool's
 * prepare step calls k_, which clears hitPlayer for reuse.
 */
package com.raltenia.angrysharkrush;

import org.andengine.c.a_2;

/**
 * Obstacle that moves and collides only when GameData.gameState is 3 or 4. In other states it
 * stays put.
 */
public class Rock extends a_2 {

	private org.andengine.c.f.d shape;

	/**
	 * It is hitArea, not shape, that is tested against the shark's hitbox.
	 */
	private a_2 hitArea;

	private boolean hitPlayer;

	/** amplitude of shaking */
	private float amplitude;

	/** angle of shaking */
	private float angle;

	/** number of remaining frames of shaking */
	private int frames;

	private static final int OFFSETS[] = { 0, 6, -2, -6, 2, 3, -5, 5, 2, 6 };
	
	public Rock(final float pX, final float pY) {

		super(pX, pY);

		shape = new org.andengine.c.f.d(0, 0, ResourceManager
				.getInstance().rockTexture,
				ResourceManager.getInstance().vertexBufferObjectManager);
		c(shape);

		hitArea = new a_2(0, 44, 128, 30);
		c(hitArea);

	}

	@Override
	protected void a(float pSecondsElapsed) {

		if (GameData.gameState == 4 || GameData.gameState == 3) {

			final Shark shark = SceneManager.getInstance().gameScene.shark;
			
			if (!hitPlayer && hitArea.a(shark.getHitbox())) {
				
				// initialize shaking animation				
				hitPlayer = true;
				amplitude = 30;
				angle = GameData.random.nextInt(360);
				frames = 12;
				
				ResourceManager.getInstance().engine.b(300L);
				
				// play hit sound
				ResourceManager.getInstance().hitSound.d();
				
			} else if (hitPlayer) {
				
				// Post-decrement: starting at 12, this branch runs 12 times, and each time takes 1
				// health, so one hit costs 12 health.
				if (frames-- > 0) {

					// The amplitude decays by 10% each frame, from 30 to 27 on the first. With
					// amplitude 27 and angle 180, dx is 240 and dy is 373.
					amplitude *= 0.9f;
					angle = GameData.random.nextInt(60) + 150;
					final float dx = (float) (Math.sin(Math.toRadians(angle)) * amplitude + 240);
					final float dy = (float) (Math.cos(Math.toRadians(angle)) * amplitude + 400);
					ResourceManager.getInstance().camera.a(dx, dy);
					
					// reduce health
					SceneManager.getInstance().gameScene.addHealth(-1);

				} else {
					
					// This runs every frame after the shake until k_ resets hitPlayer, which keeps
					// the camera at 240, 400.
					ResourceManager.getInstance().camera.a(240, 400);
					
				}

			}

			float scrollStep = GameData.speed * pSecondsElapsed;
			c(s() - scrollStep);

			// The rock still falls through to super.a below after it recycles itself.
			if (s() <= -200)
				GameScene.rockPool.c(this);

		}

		super.a(pSecondsElapsed);

	}

	@Override
	public void k_() {

		super.k_();
		hitPlayer = false;
		
	}

}
