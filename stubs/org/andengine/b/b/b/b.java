/* Engine stand-in, not the real engine: a timer that the engine updates each frame. */
package org.andengine.b.b.b;

public class b {

	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean autoReset, fired;

	public b(float pSeconds, a pCallback) {
		seconds = pSeconds;
		callback = pCallback;
	}

	/** With auto reset it fires each time the seconds pass; without, once until k_(). */
	public void a(boolean pAutoReset) {
		autoReset = pAutoReset;
	}

	public void k_() {
		elapsed = 0;
		fired = false;
	}

	public void update(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		while (!fired && elapsed >= seconds) {
			fired = !autoReset;
			if (autoReset)
				elapsed -= seconds;
			callback.a(this);
		}
	}
}
