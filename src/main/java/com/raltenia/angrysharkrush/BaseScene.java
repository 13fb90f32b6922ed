/*
 * Gives each scene the shared ResourceManager objects as fields and makes every scene answer the
 * back key, which MainActivity passes to the current scene's onBackPressed.
 */
package com.raltenia.angrysharkrush;

/**
 * A scene with the shared resources at hand. The constructor builds it through initScene, so
 * subclass fields are set there, not in initializers.
 */
public abstract class BaseScene extends org.andengine.c.d.e {

	protected ResourceManager resources;
	protected MainActivity activity;
	protected org.andengine.b.a.a_2 camera;
	protected org.andengine.opengl.d.e vertexBufferObjectManager;

	public BaseScene() {
		resources = ResourceManager.getInstance();
		activity = resources.activity;
		camera = resources.camera;
		vertexBufferObjectManager = resources.vertexBufferObjectManager;
		// Runs after the four fields are set, so initScene can already use them; a subclass field
		// initializer would run only after this call and overwrite what initScene set.
		initScene();
	}

	public abstract void initScene();

	public abstract void onBackPressed();

	public static void registerTimer(org.andengine.b.b.b.b timer) {
		ResourceManager.getInstance().engine.registerTimer(timer);
	}

}
