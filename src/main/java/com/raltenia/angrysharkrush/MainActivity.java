/*
 * Builds the 480 x 800 camera and the engine and hands both to ResourceManager before any scene
 * exists, because BaseScene reads them in its constructor. SceneManager owns and builds the
 * splash, menu and game scenes; this activity only asks it to switch and starts or stops the music
 * around each switch. The back key is always consumed and left to the current scene. The
 * accelerometer listener is registered only between onResume and onPause, and its readings reach
 * the shark only once a game scene exists.
 */
package com.raltenia.angrysharkrush;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Shows the splash, then after about 2 s the main menu. f() opens the game and e() goes back to
 * the menu. The accelerometer steers the shark.
 */
public class MainActivity extends org.andengine.e.a.b implements SensorEventListener {

	/** Accelerometer x times this reaches the shark's clamp of 800 at a tilt of 8 m/s2. */
	private static final int TILT_FACTOR = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 480, 800);
		engine = new org.andengine.b.a_2(this, camera);
		ResourceManager.initialize(engine, this, camera, new org.andengine.opengl.d.e());
		SceneManager.getInstance().setCurrentScene(SceneManager.getInstance().createSplashScene());
		// The timer is not set to repeat, so its callback runs once, 2 s after launch.
		BaseScene.registerTimer(new org.andengine.b.b.b.b(2f, new org.andengine.b.b.b.a() {
			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				// The menu is built before the switch to it, and the splash is let go only once it
				// is no longer shown.
				SceneManager.getInstance().createMenuScene();
				SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_MENU);
				SceneManager.getInstance().disposeSplashScene();
				ResourceManager.getInstance().menuMusic.d();
				// A new RatePrompt decides on every launch whether its dialog shows.
				RatePrompt ratePrompt = new RatePrompt(MainActivity.this);
				if (ratePrompt.shouldShowRatePrompt())
					ratePrompt.showRatePrompt(MainActivity.this);
			}
		}));
	}

	/** Opens the game from the menu. */
	public void f() {
		ResourceManager.getInstance().menuMusic.e();
		// The game scene is built only once and then kept, so going back to the menu and pressing
		// Play again returns to the same scene.
		if (SceneManager.getInstance().gameScene == null)
			SceneManager.getInstance().createGameScene();
		SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_GAME);
	}

	/** Goes back to the menu from the game. */
	public void e() {
		ResourceManager.getInstance().gameMusic.e();
		SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_MENU);
		ResourceManager.getInstance().menuMusic.d();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackPressed();
			// Returning true keeps the key from the default handling, so the scene alone decides
			// what back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Readings also come while the splash or menu shows, before any game scene exists; x = -5
		// m/s2 gives velocity 500, x = 9 gives -900.
		if (SceneManager.getInstance().gameScene != null)
			SceneManager.getInstance().gameScene.shark.setVelocity((int) (-event.values[0] * TILT_FACTOR));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
