/* Engine stand-in, not the real engine: a sound. No sound is output. */
package org.andengine.a.c;

public class a_2 {

	public void d() {
	}
}
