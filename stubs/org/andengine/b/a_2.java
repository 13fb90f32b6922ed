/* Engine stand-in, not the real engine: runs the timers and the scene shown each frame, and hands it the touches.
   It is its own texture, font, sound and music manager. */
package org.andengine.b;

import java.util.ArrayList;

import android.content.Context;
import android.os.Vibrator;

public class a_2 {

	private final Context context;
	private final org.andengine.b.a.a_2 camera;
	private final ArrayList<org.andengine.b.b.b.b> timers = new ArrayList<org.andengine.b.b.b.b>();
	private org.andengine.c.d.e scene;

	public a_2(Context pContext, org.andengine.b.a.a_2 pCamera) {
		context = pContext;
		camera = pCamera;
	}

	/** Shows the scene. */
	public void a(org.andengine.c.d.e pScene) {
		scene = pScene;
	}

	public void registerTimer(org.andengine.b.b.b.b pTimer) {
		timers.add(pTimer);
	}

	public void update(float pSecondsElapsed) {
		for (org.andengine.b.b.b.b timer : new ArrayList<org.andengine.b.b.b.b>(timers))
			timer.update(pSecondsElapsed);
		if (scene != null)
			scene.update(pSecondsElapsed);
	}

	/** A touch on the screen, y from the top. */
	public void touch(int pAction, float pX, float pY) {
		if (scene != null)
			scene.touch(camera.toScene(pAction, pX, pY));
	}

	@SuppressWarnings("deprecation")
	public void b(long pMillis) {
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pMillis);
	}

	/** Loads a texture. */
	public void a(org.andengine.opengl.c.a_2 pTexture) {
		pTexture.f();
	}

	public a_2 h() {
		return this;
	}

	public a_2 i() {
		return this;
	}

	public a_2 j() {
		return this;
	}

	public a_2 k() {
		return this;
	}
}
