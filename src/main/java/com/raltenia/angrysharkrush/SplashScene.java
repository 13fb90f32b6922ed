/*
 * Shows the splash image from a sprite at 240, 400, and on back press stops any playing music and
 * ends the process.
 */
package com.raltenia.angrysharkrush;

public class SplashScene extends BaseScene {
	
	@Override
	public void initScene() {
		
		org.andengine.c.f.d splashSprite = new org.andengine.c.f.d(240, 400, resources.splashRegion, vertexBufferObjectManager);
		a(new org.andengine.c.d.a.d(splashSprite));
		
	}

	@Override
	public void onBackPressed() {

		// Either track may be null if loadMenu has not run or its sound load failed, so each is
		// checked before i() and f().
		if (ResourceManager.getInstance().menuMusic != null) {

			if (ResourceManager.getInstance().menuMusic.i())
				ResourceManager.getInstance().menuMusic.f();

		}

		if (ResourceManager.getInstance().gameMusic != null) {

			if (ResourceManager.getInstance().gameMusic.i())
				ResourceManager.getInstance().gameMusic.f();

		}

		// Ends the whole process, so no scene or cleanup code runs after this.
		System.exit(0);

	}

	/**
	 * SceneManager.disposeSplashScene calls this after the splash atlas is unloaded.
	 */
	public void disposeScene() {
		
		x();
		I();
				
	}
	
}
