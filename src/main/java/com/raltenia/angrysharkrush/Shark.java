package com.raltenia.angrysharkrush;

import org.andengine.c.a_2;

/**
 * Player sprite. It animates and moves only while gameState is 3 or 4.
 */
public class Shark extends a_2
{
	private org.andengine.c.f.e bodySprite;
	private a_2 hitbox;
	private int frameStart;
	private int frameEnd;
	private float animTimer;
	private float velocity;

	public Shark(float pX, float pY)
	{
		super(pX, pY);
		bodySprite = new org.andengine.c.f.e(0, 0, ResourceManager.getInstance().playerTiles, ResourceManager.getInstance().vertexBufferObjectManager);
		bodySprite.a(frameStart);
		c(bodySprite);
		//this is the collision rectangle
		hitbox = new a_2(0, 40, 48, 80);
		c(hitbox);
		setAnimationSet(1);
	}

	@Override
	protected void a(float pSecondsElapsed)
	{
		if (GameData.gameState == 4 || GameData.gameState == 3)
		{
			float frameTime;//how long a frame persists

			if (frameStart >= 12)
			{
				frameTime = 0.04f;
			}
			else
			{
				// frameTime = 0.05 + 0.05 * (800 - speed) / 450: 0.1 s at 350 px/s, 0.05 s at 800
				// px/s.
				frameTime = 0.05f + 0.05f * ((450 - GameData.speed + 350) / 450); //frame time can be from 0.05 - 0.1
			}

			animTimer += pSecondsElapsed; //add the time elapsed
			//check to see if we have exceeded the frame time
			if (animTimer >= frameTime)
			{
				//reset the timer
				animTimer -= frameTime;
				//update animation frame
				int next = bodySprite.k() + 1;
				// Past the last frame it returns to set 1, so set 2 plays once.
				if (next > frameEnd)
				{
					next = 0;
					setAnimationSet(1);
				}
				bodySprite.a(next);
			}

			// move sideways, kept between 80 and 400
			float moveX = velocity * pSecondsElapsed;
			d((float) ((int) moveX * 3));

			// Keeps x within 80..400.
			b(Math.min(Math.max(moveX + r(), 80), 400));

		}
		super.a(pSecondsElapsed);
	}

	public void setAnimationSet(int set)
	{
		switch (set)
		{
			case 1:
				frameStart = 0;
				frameEnd = 11;
				bodySprite.a(frameStart);
				break;
			case 2:
				frameStart = 12;
				frameEnd = 16;
				bodySprite.a(frameStart);
				break;

		}
	}

	public a_2 getHitbox()
	{
		return hitbox;
	}

	public void setVelocity(int newVelocity)
	{
		// Clamped to -800..800.
		velocity = Math.min(Math.max(newVelocity, -800), 800);
	}

	@Override
	public void k_()
	{
		super.k_();
		setAnimationSet(1);
	}
}
