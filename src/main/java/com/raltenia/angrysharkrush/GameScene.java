/*
 * Runs one round of play. Each frame scrolls three water strips by speed × elapsed time, turns
 * every 80 scrolled pixels into a score point and a step of the checkpoint bar, and, in play
 * state, counts a pixel-based timer down to take spawn patterns from a queue that refills itself
 * at random. Touches set GameData.acceleration, and a repeating timer drains health. The two HUD
 * bars are polled for completion, which switches to the checkpoint banner or the result menu.
 * State is shared through static GameData fields (gameState, speed, acceleration, random) and
 * through the static pools that initPools creates. Play begins only after resetRound, which
 * initScene does not call: it sets checkpointTarget, health and score, and its fade moves
 * gameState to 2.
 */
package com.raltenia.angrysharkrush;

import java.util.ArrayList;

import org.andengine.c.a_2;
import org.andengine.c.g.b_2;

/**
 * Game-play scene driven by GameData.gameState: 2 waits for a touch, 3 scrolls and spawns, 4
 * scrolls during the checkpoint banner without spawning, 6 shows the result menu.
 */
public class GameScene extends BaseScene implements org.andengine.c.d.c
{

	private a_2 backgroundLayer;
	private a_2 midLayer;
	private a_2 entityLayer;
	private a_2 uiLayer;
	/**
	 * Static, so each initPools call replaces the pools, and other classes reach them without a
	 * scene reference.
	 */
	public static SurferPool surferPool;
	public static RockPool rockPool;
	public static SwimmerPool swimmerPool;
	public Shark shark;
	/**
	 * Three strips stacked 800 px apart from y 400; the update loop scrolls and wraps them.
	 */
	private org.andengine.c.f.d[] waterSprites;
	private org.andengine.c.c.b fadeRect;
	private b_2 distanceText;
	private b_2 checkpointText;
	private ProgressBar leftBar, rightBar;
	private org.andengine.c.f.d retrySprite;
	private ResultScene menu;
	private org.andengine.b.a.a.a hud;
	private ArrayList<org.andengine.b.b.b.b> timers;
	/**
	 * Set by prepareRestart and cleared again inside the resetRound it calls, so it is false
	 * whenever resetRound returns.
	 */
	private boolean restarting;
	/**
	 * Scrolled pixels left before the next spawn pattern is taken; 0 means spawn on the next
	 * play-state frame.
	 */
	private int spawnTimer;
	/**
	 * Scrolled pixels not yet turned into score; each full 80 becomes one point.
	 */
	private float distanceAccum;
	/**
	 * Points gained since the last checkpoint, capped at checkpointTarget; leftBar shows it
	 * against that target.
	 */
	private int checkpointProgress;
	/**
	 * Points needed for a checkpoint: 300 after resetRound, then 50 more per checkpoint, up to
	 * 800.
	 */
	private int checkpointTarget;
	/**
	 * Patterns are taken from the front; an empty queue is refilled with 4 to 10 rock patterns and
	 * possibly one surfer or swimmer pattern.
	 */
	private ArrayList<SpawnPattern> spawnQueue;

	/**
	 * One repeating 1.8 s timer. While gameState is 3, each tick passes -1 to addHealth, which
	 * lowers health. Starting from 100, that alone empties it in about 180 s.
	 */
	private void initTimers()
	{
		timers = new ArrayList<org.andengine.b.b.b.b>();

		timers.add(new org.andengine.b.b.b.b(1.8f, new org.andengine.b.b.b.a()
		{
			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler)
			{
				pTimerHandler.k_();
				// The state check keeps health from draining while waiting (2), at a checkpoint
				// (4) or on the result menu (6).
				if (GameData.gameState == 3)
				{
					GameScene.this.addHealth(-1);
				}
			}
		}));

		for (int i = 0; i < timers.size(); i++)
		{
			timers.get(i).a(true);
			BaseScene.registerTimer(timers.get(i));
		}

	}

	/**
	 * Builds the layers, HUD, player and result menu, then the spawn queue, timers and pools; the
	 * round's counters and gameState are first set later by resetRound.
	 */
	@Override
	public void initScene()
	{

		backgroundLayer = new a_2();
		midLayer = new a_2();
		entityLayer = new a_2();
		uiLayer = new a_2();
		hud = new org.andengine.b.a.a.a();

		c(backgroundLayer);
		c(midLayer);
		c(entityLayer);
		c(uiLayer);
		c(hud);

		// create background
		waterSprites = new org.andengine.c.f.d[3];
		for (int i = 0; i < 3; i++)
		{
			waterSprites[i] = new org.andengine.c.f.d(240, 400 + i * 800, ResourceManager.getInstance().sceneBackground, this.vertexBufferObjectManager);
			waterSprites[i].b(true);
			backgroundLayer.c(waterSprites[i]);
		}

		// create ui items
		distanceText = new b_2(240, 700, resources.bigFont, "000000m", this.vertexBufferObjectManager);
		distanceText.a(org.andengine.f.a.a.a.CENTER);
		distanceText.a(.5f, .5f, 0.5f);
		distanceText.b(true);
		hud.c(distanceText);
		// leftBar fills up and tracks checkpoint progress; rightBar, built with fillsUp false,
		// tracks health and completes at zero.
		leftBar = new ProgressBar(120, 750, true, resources.progressBarTiles, 4, resources.barIconTiles, 0);
		leftBar.b(true);
		hud.c(leftBar);
		rightBar = new ProgressBar(360, 750, false, resources.progressBarTiles, 3, resources.barIconTiles, 1);
		rightBar.b(true);
		hud.c(rightBar);
		// The placeholder has the same shape as the "Checkpoint %d cleared" text set later.
		checkpointText = new b_2(0, 0, resources.bigFont, "Checkpoint 999 cleared", this.vertexBufferObjectManager);
		checkpointText.a(org.andengine.f.a.a.a.CENTER);
		checkpointText.e(1.3f);
		hud.c(checkpointText);
		retrySprite = new org.andengine.c.f.d(240, 310, resources.readyButton, this.vertexBufferObjectManager);
		retrySprite.a(false);
		hud.c(retrySprite);
		fadeRect = new org.andengine.c.c.b(240, 400, 480, 800, this.vertexBufferObjectManager)
		{
			@Override
			protected void a_(org.andengine.opengl.util.d pGLState, org.andengine.b.a.a_2 pCamera)
			{
				super.a_(pGLState, pCamera);
				pGLState.f();
			}
		};
		fadeRect.a(org.andengine.f.a.c.a.b_3);
		fadeRect.f(0f);
		hud.c(fadeRect);

		org.andengine.c.f.a_2 fadeChild;

		fadeChild = new org.andengine.c.f.a_2(240, 400, resources.loadingTiles, this.vertexBufferObjectManager);
		fadeChild.a(250L);
		fadeChild.a(false);
		fadeChild.b(true);
		fadeRect.c(fadeChild);

		// create player
		shark = new Shark(240, 200);
		uiLayer.c(shark);

		// create menu
		menu = new ResultScene(new ResultScene.OnSelectListener()
		{
			@Override
			public void onSelect(int selection)
			{
				// Selection 0 is passed on to the activity; any other selection starts a fresh
				// round through resetRound.
				if (selection == 0)
				{
					GameScene.this.resources.activity.e();
				}
				else
				{
					resetRound();
				}
			}
		});
		a((org.andengine.c.d.d) menu.menuItems[0]);
		a((org.andengine.c.d.d) menu.menuItems[1]);
		hud.c(menu);

		d(true);
		a((org.andengine.c.d.c) this);
		spawnQueue = new ArrayList<SpawnPattern>();
		initTimers();
		initPools();
	}

	/**
	 * Runs every frame: states 3 and 4 scroll, score and advance the checkpoint bar, only state 3
	 * spawns, and other states just pass through to the superclass.
	 */
	@Override
	protected void a(final float pSecondsElapsed)
	{
		// scroll the background
		if (GameData.gameState == 4 || GameData.gameState == 3)
		{
			// speed is the scroll speed in px/s and acceleration its change per second, capped at
			// 800. For example, 350 plus 350 per second reaches 700 after one second.
			GameData.speed = Math.min(GameData.acceleration * pSecondsElapsed + GameData.speed, 800);
			// While slowing, speed is held at a floor of 350 px/s and acceleration is cleared, so
			// the scroll never stops or reverses; for example 400 − 350 × 0.2 = 330 snaps back to
			// 350.
			if (GameData.acceleration < 0 && GameData.speed < 350)
			{
				GameData.acceleration = 0;
				GameData.speed = 350;
			}

			// Pixels scrolled this frame; it drives the strips, distance and spawn timer alike, so
			// faster scrolling also spawns sooner in time.
			float thisStep = GameData.speed * pSecondsElapsed;

			for (int i = 0; i < 3; i++)
			{
				waterSprites[i].c(waterSprites[i].s() - thisStep);
				// A strip whose y reaches -400 moves 1600 px down, e.g. -405 becomes 1195.
				if (waterSprites[i].s() <= -400)
				{
					waterSprites[i].c(waterSprites[i].s() + 1600);
				}
			}

			distanceAccum += thisStep;
			// At most one point per frame, with the remainder carried over; at 350 px/s a point
			// takes about 0.23 s.
			if (distanceAccum > 8 * 10)
			{
				distanceAccum -= 8 * 10;
				GameData.getInstance().addScore(1);
				distanceText.a(String.format("%06dm", GameData.getInstance().getScore()));

				checkpointProgress = Math.min(checkpointProgress + 1, checkpointTarget);
				leftBar.setProgress(checkpointProgress, checkpointTarget);
				// The state check stops repeat triggers in state 4, since the bar stays complete
				// until the checkpoint callback resets it.
				if (leftBar.isComplete() && GameData.gameState == 3)
				{
					showCheckpoint();
				}
			}

			if (GameData.gameState == 3)
			{

				// Counts down in pixels, not seconds; the cast truncates and the max keeps it from
				// going below 0.
				spawnTimer = Math.max((int) (spawnTimer - thisStep), 0); //scroll time

				if (spawnTimer == 0)
				{
					if (spawnQueue.size() > 0)
					{
						// The new gap shrinks with score from 600 px at score 0 to 300 px from
						// score 300 on (score 120 gives 480), and the value returned by the
						// pattern's spawn call is added to it.
						SpawnPattern aPattern = spawnQueue.remove(0);
						//reset spawner
						spawnTimer = 600 - Math.min(GameData.getInstance().getScore(), 300);
						// A label other than these three leaves only the base gap.
						if (aPattern.label.equals("rock"))
						{
							spawnTimer += aPattern.spawnRocks(aPattern.count);
						}
						else if (aPattern.label.equals("swimmer"))
						{
							spawnTimer += aPattern.spawnSwimmers(aPattern.count);
						}
						else if (aPattern.label.equals("surfer"))
						{
							spawnTimer += aPattern.spawnSurfers(aPattern.count);
						}
					}
					else
					{
						// The refill leaves spawnTimer at 0, so the next play frame takes the
						// first new pattern; 4 to 10 rock patterns are queued here.
						int rockPatterns = GameData.random.nextInt(7) + 4;
						for (int i = 0; i < rockPatterns; i++)
						{
							// The bound is coins clamped to 3..6, so counts run 0..2 at first and
							// 0..5 from six coins on; coins rise by one per checkpoint.
							int rockBound = Math.min(Math.max(GameData.getInstance().getCoins(), 3), 6);
							spawnQueue.add(new SpawnPattern("rock", GameData.random.nextInt(rockBound)));
						}

						// More than 5 rock patterns always adds one surfer or swimmer pattern
						// (even odds), fewer adds one half the time; its count is 0..2.
						if (rockPatterns > 5 || GameData.random.nextInt(2) == 0)
						{
							if (GameData.random.nextBoolean())
							{
								spawnQueue.add(new SpawnPattern("surfer", GameData.random.nextInt(3)));
							}
							else
							{
								spawnQueue.add(new SpawnPattern("swimmer", GameData.random.nextInt(3)));
							}
						}
					}

				}

			}

		}
		super.a(pSecondsElapsed);
	}

	/**
	 * Applies the change, redraws rightBar as health out of 100, and opens the result menu once
	 * that draining bar reports complete, at 0 or below.
	 */
	public void addHealth(int amount)
	{

		GameData.getInstance().addHealth(amount);
		rightBar.setProgress(GameData.getInstance().getHealth(), 100);
		if (rightBar.isComplete())
		{
			showMenu();
		}
	}

	public void spawnRock(int aTrackID, int spawnOffset)
	{
		Rock aSprite = rockPool.d();
		placeEntity(aTrackID, spawnOffset, aSprite);
	}

	public void placeEntity(int trackID, int spawnYOffset, Rock aSprite)
	{
		aSprite.b(trackID, spawnYOffset);
		if (aSprite.n() == false)
		{
			entityLayer.c(aSprite);
		}
	}

	/**
	 * Always returns true. In state 2 a code-0 touch hides the retry prompt and starts play; in
	 * state 3 code 0 sets acceleration to +350 and code 1 to -350, which the update loop applies
	 * up to the 800 cap or down to the 350 floor.
	 */
	@Override
	public boolean a(org.andengine.c.d.e pScene, org.andengine.d.b.a_2 pSceneTouchEvent)
	{
		if (GameData.gameState == 2)
		{
			if (pSceneTouchEvent.e() == 0)
			{
				retrySprite.z();
				retrySprite.a(false);
				retrySprite.b(true);
				startPlaying();
			}
		}
		else if (GameData.gameState == 3)
		{
			switch (pSceneTouchEvent.e())
			{
				case 0:
					GameData.acceleration = 350;
					break;
				case 1:
					GameData.acceleration = -350;
					break;
			}
		}
		return true;
	}

	/**
	 * Enables timer auto-reset before handing over to the activity, as showMenu also does.
	 */
	@Override
	public void onBackPressed()
	{
		enableTimerAutoReset();
		activity.e();
	}

	public void spawnSwimmer(int aTrackID, int spawnOffset)
	{
		// nextInt(6) gives a row from 0 to 5.
		int variant = GameData.random.nextInt(6); // random variant
		Swimmer aSprite = swimmerPool.d();

		aSprite.setAnimationRow(variant);
		aSprite.b(aTrackID, spawnOffset);
		if (aSprite.n() == false)
		{
			entityLayer.c(aSprite);
		}
	}

	/**
	 * Parks the checkpoint text and menu at (240, 1100), then calls resetRound.
	 */
	public void prepareRestart()
	{
		camera.a(hud);
		camera.a(240, 400);
		fadeRect.b(true);
		fadeRect.z();
		checkpointText.b(true);
		checkpointText.b(240, 400 + 700);
		checkpointText.z();
		menu.b(true);
		menu.b(240, 400 + 700);
		menu.z();
		restarting = true;
		resetRound();
	}

	public void spawnSurfer(int aTrackID, int spawnOffset)
	{
		Surfer newObstacle = surferPool.d();
		newObstacle.b(aTrackID, spawnOffset);
		if (newObstacle.n() == false)
		{
			entityLayer.c(newObstacle);
		}
	}

	/**
	 * Enable and disable differ only in the flag passed to each timer; startPlaying disables,
	 * while showMenu and onBackPressed enable.
	 */
	public void enableTimerAutoReset()
	{
		for (int i = 0; i < timers.size(); i++)
		{
			timers.get(i).a(true);
		}
	}

	public void disableTimerAutoReset()
	{
		for (int i = 0; i < timers.size(); i++)
		{
			timers.get(i).a(false);
		}
	}

	/**
	 * Called at the end of initScene; replaces all three static pools with new ones.
	 */
	public void initPools()
	{
		rockPool = new RockPool();
		rockPool.a(3);
		surferPool = new SurferPool();
		surferPool.a(3);
		swimmerPool = new SwimmerPool();
		swimmerPool.a(10);
	}

	public void recyclePooledEntities()
	{
		rockPool.recycleAllRocks(entityLayer);
		surferPool.recycleAllSurfers(entityLayer);
		swimmerPool.recycleAllSwimmers(entityLayer);
	}

	/**
	 * Resets counters and bars and shows the retry prompt. The fade's first callback sets
	 * gameState to 2, so the next code-0 touch starts play.
	 */
	public void resetRound()
	{
		// With spawnTimer at 0, the first pattern is taken on the first play frame.
		spawnTimer = 0;
		distanceAccum = 0;
		checkpointProgress = 0;
		// 300 points at 80 px each is 24,000 px, about 69 s at the 350 px/s base speed.
		checkpointTarget = 300;
		fadeRect.f(1f);
		fadeRect.b(false);
		final org.andengine.c.f.a_2 fadeChild = (org.andengine.c.f.a_2) fadeRect.f(0);
		fadeChild.a(true);
		fadeChild.b(false);

		//reset data
		GameData.getInstance().reset();
		// Health is set after the GameData reset, so each round begins at 100 whatever that reset
		// leaves.
		GameData.getInstance().setHealth(100);
		distanceText.a(String.format("%06dm", GameData.getInstance().getScore()));
		leftBar.k_();
		rightBar.k_();
		shark.k_();
		shark.b(240, 200);
		recyclePooledEntities();
		if (restarting)
		{
			restarting = false;
		}
		retrySprite.a(true);
		retrySprite.b(false);
		retrySprite.a(new org.andengine.c.b.g(new org.andengine.c.b.j(new org.andengine.c.b.i(0.6f, 1, 1.1f), new org.andengine.c.b.i(0.6f, 1.1f, 1f))));
		fadeRect.a(new org.andengine.c.b.j(new org.andengine.c.b.b(2), new org.andengine.c.b.a(1, 1f, 0f, new org.andengine.c.b.f.a()
		{

			public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{
				pEntity.b(true);
				GameData.gameState = 2;

				if (GameScene.this.resources.gameMusic != null && !GameScene.this.resources.gameMusic.i())
				{
					GameScene.this.resources.gameMusic.a(0);
					GameScene.this.resources.gameMusic.d();
				}

				GameScene.this.activity.sceneHost.d();

			}

			public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{
				fadeChild.a(false);
				fadeChild.b(true);
				// hide the progress
			}

		})));
	}

	/**
	 * Called from the state-2 touch; from here the update loop scrolls, scores and spawns, and the
	 * timer drains health.
	 */
	public void startPlaying()
	{
		disableTimerAutoReset();
		GameData.gameState = 3;
		GameData.speed = 350;
	}

	/**
	 * State 4 keeps scrolling and scoring but stops spawning and health drain, and acceleration
	 * -350 slows the scroll back to the 350 floor.
	 */
	public void showCheckpoint()
	{
		GameData.gameState = 4;
		GameData.acceleration = -350;
		// The banner shows the coin count after this increment.
		GameData.getInstance().addCoins(1);
		checkpointText.a(String.format("Checkpoint %d cleared", GameData.getInstance().getCoins()));
		checkpointText.b(false);
		checkpointText.a(new org.andengine.c.b.j(new org.andengine.c.b.f.a()
		{

			public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{
				pEntity.b(true);
				// ProgressBar.k_ clears the complete flag, so leftBar can trigger the next
				// checkpoint.
				leftBar.k_();
				rightBar.k_();
				checkpointProgress = 0;
				GameData.getInstance().setHealth(100);
				// The target goes 300, 350 and so on, reaching the 800 cap after ten checkpoints.
				checkpointTarget = Math.min(checkpointTarget + 50, 800);
				GameData.gameState = 3;
			}

			public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{

			}
		}, new org.andengine.c.b.h(1, 400 + 460, 400, org.andengine.f.g.a.d.a()), new org.andengine.c.b.b(2), new org.andengine.c.b.h(1, 400, 400 + 460, org.andengine.f.g.a.d.a())));
	}

	/**
	 * State 6 halts the update loop's scrolling and spawning and the timer's health drain; the
	 * callback shows the menu and calls showResult.
	 */
	public void showMenu()
	{
		GameData.gameState = 6;
		camera.a(240, 400);
		ResourceManager.getInstance().gameMusic.e();

		enableTimerAutoReset();
		fadeRect.b(false);
		// fade the rectangle in over all the other scene elements
		fadeRect.a(new org.andengine.c.b.a(0.6f, 0, 0.6f, new org.andengine.c.b.f.a()
		{

			public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{
				pEntity.b(true);
				menu.b(false);
				menu.showResult();
			}

			public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{

			}
		}));
	}

}
