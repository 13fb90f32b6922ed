/*
 * Stands in for Android and the player around a running MainActivity: it builds the activity with
 * Robolectric's ActivityController, feeds touches to the activity's sceneHost, sends accelerometer
 * events through the shadow SensorManager and moves the main looper's clock on to let game time
 * pass. A System.exit from the back key becomes the ended flag instead of stopping the JVM. launch
 * clears the game's shared state first, so it can be called again for a new process, and screen
 * reports one line of state that Launcher prints.
 */
package com.raltenia.angrysharkrush;

import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Plays the host's part for MainActivity under Robolectric: the 480 x 800 screen, the finger, the
 * tilt, the back key and the clock.
 */
class Host {

	MainActivity activity;
	/** The process has ended (System.exit). */
	boolean ended;
	private ActivityController<MainActivity> controller;
	private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	/**
	 * ShadowSensor builds a sensor object that Robolectric's SensorManager can hold.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	Host() {
		// Added before launch so that onResume finds a default accelerometer to register with.
		shadowOf(sensors).addSensor(accelerometer);
		launch();
	}

	/** A new process: the game's singletons start afresh, the stored preferences stay. */
	void launch() {
		// Cleared so the next Play builds a new game scene instead of reusing one from an earlier
		// launch.
		SceneManager.getInstance().gameScene = null;
		GameData.getInstance().reset();
		// Drops dialogs of earlier launches, so getLatestDialog sees only this launch's.
		ShadowDialog.reset();
		ended = false;
		// setup takes the activity through create, start and resume, so the sensor listener is
		// registered.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** Lets game time pass. */
	void idle(double seconds) {
		// Runs what the main looper has due up to that time; 0.05 s becomes 50 ms and fractions of
		// a millisecond are dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A finger at x, y on the screen, y from the top. */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down and event time are both now; the event goes to sceneHost in screen pixels.
		activity.sceneHost.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The accelerometer's x, in m/s2. */
	void tilt(float x) {
		// Gravity 9.81 on z with only x set leaves the phone flat apart from the tilt.
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, 0, 9.81f }).build());
	}

	/** The back key; a System.exit that it calls ends the process. */
	void back() {
		// Installed only for this key press: checkPermission allows everything else, while
		// checkExit records the exit and throws so the JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				ended = true;
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} catch (SecurityException e) {
			// A SecurityException that did not come from an exit is passed on.
			if (!ended)
				throw e;
		} finally {
			// Removed in every case, so later code runs without it.
			System.setSecurityManager(null);
		}
		if (ended)
			controller.pause().stop().destroy();
	}

	/** Clicks the first button of the dialog showing whose text starts with text. */
	void click(String text) {
		ArrayList<View> found = new ArrayList<View>();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing())
			throw new IllegalStateException("no dialog shows");
		// findViewsWithText matches any view whose text contains the words, ignoring case, so only
		// Buttons whose text starts with them count.
		dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found)
			if (view instanceof Button && ((Button) view).getText().toString().startsWith(text)) {
				view.performClick();
				return;
			}
		throw new IllegalArgumentException("no button " + text);
	}

	GameScene game() {
		return SceneManager.getInstance().gameScene;
	}

	/** One line of what the screen holds. */
	String screen() {
		ResourceManager resources = ResourceManager.getInstance();
		GameData data = GameData.getInstance();
		// Reads menu, game, or menugame when both play; none is written when neither does.
		String music = (resources.menuMusic != null && resources.menuMusic.i() ? "menu" : "")
				+ (resources.gameMusic != null && resources.gameMusic.i() ? "game" : "");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Each started intent is taken off Robolectric's queue, so it shows in one line only.
		Intent started = shadowOf(activity).getNextStartedActivity();
		// Milliseconds until the stored reminder; 90000 ms shows as 2min, and a time in the past
		// shows nothing.
		long remindIn = activity.getSharedPreferences(activity.getString(R.string.app_name), 0).getLong("date_reminder", 0)
				- System.currentTimeMillis();
		return String.format("scene=%s state=%d score=%d health=%d coins=%d sharkX=%s speed=%.0f music=%s%s%s%s%s",
				SceneManager.getInstance().getCurrentScene().getClass().getSimpleName(), GameData.gameState,
				data.getScore(), data.getHealth(), data.getCoins(), game() == null ? "-" : Math.round(game().shark.r()),
				GameData.speed, music.isEmpty() ? "none" : music,
				dialog != null && dialog.isShowing() ? " dialog=\"" + shadowOf(dialog).getTitle() + "\"" : "",
				started == null ? "" : " started=" + started.getAction() + " " + started.getData(),
				remindIn > 0 ? " rateReminderIn=" + Math.round(remindIn / 60000.0) + "min" : "",
				ended ? " process ended" : "");
	}
}
