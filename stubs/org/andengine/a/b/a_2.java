/* Engine stand-in, not the real engine: a music track. No sound is output, so loop, volume and seek have nothing to act on. */
package org.andengine.a.b;

public class a_2 {

	private boolean playing;

	public void a(boolean pLooping) {
	}

	public void a(float pVolume) {
	}

	public void a(int pMillis) {
	}

	public void d() {
		playing = true;
	}

	public void e() {
		playing = false;
	}

	public void f() {
		playing = false;
	}

	public boolean i() {
		return playing;
	}
}
