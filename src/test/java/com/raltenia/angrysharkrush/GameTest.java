/*
 * Drives the whole app through Host under Robolectric: each test launches a fresh MainActivity,
 * lets game time pass, taps and tilts like a player and checks GameData, ResourceManager,
 * SceneManager and the children of the scenes. The helpers build on each other: openGame waits
 * past the splash and taps Play, play adds the tap that starts the run and gameOver lets the last
 * health point drain. Child indexes such as 2 for the things in play and 4 for the HUD layer
 * depend on the order in which the scenes attach them.
 */
package com.raltenia.angrysharkrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.HashSet;

import org.andengine.c.a_2;
import org.andengine.c.g.b_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

/** The jobs of the game, played through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private Host host;
	/**
	 * The same singleton that Host.launch resets, so each test starts from zero.
	 */
	private final GameData data = GameData.getInstance();
	private final ResourceManager resources = ResourceManager.getInstance();

	@Before
	public void launch() {
		host = new Host();
	}

	private BaseScene shown() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** Play on the menu, then the ready prompt. */
	private void openGame() {
		// 3 s passes the 2 s splash timer.
		host.idle(3);
		// Screen pixels with y from the top, where the menu's Play button sits.
		host.tap(340, 640);
		host.idle(4);
	}

	private void play() {
		openGame();
		// A tap at the ready prompt, state 2, starts the run, state 3.
		host.tap(240, 400);
	}

	private void gameOver() {
		play();
		// With 1 health left, the drain of one point each 1.8 s ends the round inside the 3.5 s
		// wait.
		data.setHealth(1);
		host.idle(3.5);
	}

	private a_2 entities() {
		return (a_2) host.game().f(2);
	}

	private ResultScene result() {
		a_2 hud = (a_2) host.game().f(4);
		// There is no end condition: if no HUD child is a ResultScene, f(i) throws once i passes
		// the last child.
		for (int i = 0;; i++)
			if (hud.f(i) instanceof ResultScene)
				return (ResultScene) hud.f(i);
	}

	@Test
	public void launchShowsTheMenuAfterTheSplash() {
		assertTrue(shown() instanceof SplashScene);
		host.idle(3);
		MainMenuScene menu = SceneManager.getInstance().menuScene;
		assertSame(menu, shown());
		assertNull(SceneManager.getInstance().splashScene);
		assertTrue(resources.menuMusic.i());
		assertEquals(0, ((a_2) menu.f(2)).getAlpha(), 0);
		org.andengine.c.f.e hero = (org.andengine.c.f.e) menu.f(0);
		a_2 playButton = (a_2) menu.f(1);
		int tile = hero.k();
		float scale = playButton.getScale();
		// After 0.3 s the hero's tile and the Play button's scale have both changed, so both
		// animate from the start.
		host.idle(0.3);
		assertNotEquals(tile, hero.k());
		assertNotEquals(scale, playButton.getScale(), 0);
	}

	@Test
	public void playOpensTheGameAtTheReadyPrompt() {
		openGame();
		assertSame(host.game(), shown());
		assertEquals(2, GameData.gameState);
		assertTrue(resources.gameMusic.i());
		assertFalse(resources.menuMusic.i());
	}

	@Test
	public void aTouchStartsTheRunAndAFingerSpeedsItUp() {
		play();
		assertEquals(3, GameData.gameState);
		assertEquals(350, GameData.speed, 0);
		host.touch(MotionEvent.ACTION_DOWN, 240, 400);
		// Holding a finger adds 350 px/s each second: 350 + 0.5 x 350 = 525, and 800 is reached
		// after about 1.29 s, so at 1.5 s the speed is capped.
		host.idle(0.5);
		assertEquals(525, GameData.speed, 10);
		host.idle(1);
		assertEquals(800, GameData.speed, 0);
		host.touch(MotionEvent.ACTION_UP, 240, 400);
		host.idle(2);
		assertEquals(350, GameData.speed, 0);
	}

	@Test
	public void eachEightyPixelsScrolledAddAMetre() {
		play();
		host.idle(4);
		// 4 s at 350 px/s is 1400 px
		assertEquals(17.5, data.getScore(), 1);
		// The HUD's first child shows the score in the same form, so 17 m reads 000017m.
		assertEquals(String.format("%06dm", data.getScore()), ((b_2) ((a_2) host.game().f(4)).f(0)).getText());
	}

	@Test
	public void tiltSteersTheSharkWithinItsLanes() {
		play();
		// -5 x TILT_FACTOR gives velocity 500, moving the shark right from 240 until its lane edge
		// at 400; 9 gives -900 and the left edge at 80.
		host.tilt(-5);
		host.idle(0.2);
		assertTrue(host.game().shark.r() > 240);
		host.idle(1);
		assertEquals(400, host.game().shark.r(), 0);
		host.tilt(9);
		host.idle(2);
		assertEquals(80, host.game().shark.r(), 0);
	}

	@Test
	public void thingsComeFromAboveOnTheLanesAndAreReused() {
		GameData.random.setSeed(5);
		play();
		host.touch(MotionEvent.ACTION_DOWN, 240, 400);
		HashMap<a_2, Float> lastY = new HashMap<a_2, Float>();
		HashSet<Class<?>> kinds = new HashSet<Class<?>>();
		int reused = 0;
		for (int step = 0; step < 120; step++) {
			// Health is refilled each step so the round lasts the 30 s.
			data.setHealth(100);
			host.idle(0.25);
			for (int i = 0; i < entities().w(); i++) {
				a_2 thing = (a_2) entities().f(i);
				// Things without user data are waiting in the pool, as replayStartsANewRound
				// expects all of them to be after a reset.
				if (thing.H() == null)
					continue;
				kinds.add(thing.getClass());
				assertTrue(thing.r() >= 80 && thing.r() <= 400);
				// Things scroll down, so a first sighting must be above y 700, and a y higher than
				// the last one seen means the entity was moved back up and reused.
				Float before = lastY.put(thing, thing.s());
				if (before == null)
					assertTrue(thing.s() > 700);
				else if (thing.s() > before)
					reused++;
			}
		}
		assertEquals(3, kinds.size());
		assertTrue(reused > 0);
	}

	@Test
	public void eatingGivesEightForASwimmerAndTwelveForASurfer() {
		play();
		data.setHealth(50);
		// Placed at the shark's x so it is eaten within 0.05 s: 50 + 8 = 58, then 58 + 12 = 70,
		// and 95 + 12 = 107, clamped to 100.
		host.game().spawnSwimmer(240, 260);
		host.idle(0.05);
		assertEquals(58, data.getHealth());
		assertTrue(((org.andengine.c.f.e) host.game().shark.f(0)).k() >= 12);
		host.game().spawnSurfer(240, 260);
		host.idle(0.05);
		assertEquals(70, data.getHealth());
		data.setHealth(95);
		host.game().spawnSurfer(240, 260);
		host.idle(0.05);
		assertEquals(100, data.getHealth());
	}

	@Test
	public void aRockVibratesAndCostsTwelve() {
		play();
		host.game().spawnRock(240, 200);
		host.idle(0.5);
		// From 100 at the start of a run: 100 - 12 = 88, together with a 300 ms vibration.
		assertEquals(88, data.getHealth());
		assertEquals(300, shadowOf((Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void playDrainsOneHealthEveryOnePointEightSeconds() {
		play();
		for (int i = 0; i < 10; i++) {
			host.idle(0.9);
			// nothing spawned reaches the shark
			host.game().recyclePooledEntities();
		}
		// 10 x 0.9 s is 9 s, five drains of one point each 1.8 s, so 100 falls to 95.
		assertEquals(95, data.getHealth());
	}

	@Test
	public void aCheckpointAddsOneCoinAndRaisesTheNextTarget() {
		play();
		host.touch(MotionEvent.ACTION_DOWN, 240, 400);
		// At most 200 steps of 0.25 s, 50 s in all, to reach the checkpoint state 4.
		for (int i = 0; i < 200 && GameData.gameState == 3; i++) {
			data.setHealth(100);
			host.idle(0.25);
		}
		assertEquals(4, GameData.gameState);
		// The first checkpoint comes at about 300 m; the coin follows 2 s later, and after 4.1 s
		// in all the run resumes at state 3 with full health.
		assertEquals(300, data.getScore(), 5);
		assertEquals("Checkpoint 1 cleared", ((b_2) ((a_2) host.game().f(4)).f(3)).getText());
		host.idle(2);
		assertEquals(1, data.getCoins());
		host.idle(2.1);
		assertEquals(3, GameData.gameState);
		assertEquals(100, data.getHealth());
		int resumedAt = data.getScore();
		host.touch(MotionEvent.ACTION_DOWN, 240, 400);
		for (int i = 0; i < 200 && GameData.gameState == 3; i++) {
			data.setHealth(100);
			host.idle(0.25);
		}
		// The second target lies 350 m past the point where the run resumed.
		assertEquals(350, data.getScore() - resumedAt, 5);
		assertEquals(2, data.getCoins());
	}

	@Test
	public void healthZeroShowsTheResult() {
		gameOver();
		assertEquals(6, GameData.gameState);
		assertFalse(resources.gameMusic.i());
		assertEquals(400, result().s(), 0);
		assertEquals(String.format("%06dm", data.getScore()), ((b_2) result().f(0)).getText());
	}

	@Test
	public void replayStartsANewRound() {
		gameOver();
		// (330, 490) is the replay button, 90 right of the panel centre; 3.5 s later the round
		// waits at state 2 with score 0, health 100, the panel back at 1100 and every thing in the
		// pool.
		host.tap(330, 490);
		host.idle(3.5);
		assertEquals(2, GameData.gameState);
		assertEquals(0, data.getScore());
		assertEquals(100, data.getHealth());
		assertEquals(1100, result().s(), 0);
		for (int i = 0; i < entities().w(); i++)
			assertNull(entities().f(i).H());
	}

	@Test
	public void backOrTheResultsMenuButtonReturnsToTheMenu() {
		play();
		host.idle(2);
		host.back();
		assertSame(SceneManager.getInstance().menuScene, shown());
		assertFalse(resources.gameMusic.i());
		assertTrue(resources.menuMusic.i());
		GameScene game = host.game();
		openGame();
		assertSame(game, host.game());
		assertEquals(2, GameData.gameState);
		assertEquals(0, data.getScore());
		host.tap(240, 400);
		data.setHealth(1);
		host.idle(3.5);
		// (150, 490) is the panel's menu button, 90 left of its centre.
		host.tap(150, 490);
		assertSame(SceneManager.getInstance().menuScene, shown());
		assertTrue(resources.menuMusic.i());
	}

	@Test
	public void backOnTheSplashOrTheMenuEndsTheProcess() {
		// Back on the splash calls System.exit, which Host catches; the second back is on the menu
		// after a new launch.
		host.back();
		assertTrue(host.ended);
		host.launch();
		host.idle(3);
		host.back();
		assertTrue(host.ended);
		assertFalse(resources.menuMusic.i());
	}
}
