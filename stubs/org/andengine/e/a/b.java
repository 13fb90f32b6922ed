/* Engine stand-in, not the real engine: the base game activity. The subclass makes the camera, engine
   and first scene in onCreate; this shows a view that takes the touches (its pixels are the camera's)
   and runs the engine's frames on the main looper, about 60 a second. */
package org.andengine.e.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class b extends Activity {

	protected org.andengine.b.a_2 engine;
	public Host sceneHost;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		// Frames and touches both run on the main thread here, unlike the engine, which updates on
		// its own thread.
		public void run() {
			long now = SystemClock.uptimeMillis();
			engine.update((now - lastFrame) / 1000f);
			lastFrame = now;
			frames.postDelayed(this, 16);
		}
	};

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		sceneHost = new Host(this);
		setContentView(sceneHost);
		lastFrame = SystemClock.uptimeMillis();
		frames.postDelayed(frame, 16);
	}

	@Override
	protected void onDestroy() {
		frames.removeCallbacks(frame);
		super.onDestroy();
	}

	/** The view that shows the scenes and takes the touches. */
	public class Host extends View {

		Host(Context pContext) {
			super(pContext);
		}

		@Override
		public boolean onTouchEvent(MotionEvent pEvent) {
			engine.touch(pEvent.getActionMasked(), pEvent.getX(), pEvent.getY());
			return true;
		}

		/** A scene change has finished: draw again. */
		public void d() {
			invalidate();
		}
	}
}
