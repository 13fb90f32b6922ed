/* Engine stand-in, not the real engine: an ease that is slow at both ends. */
package org.andengine.f.g.a;

public class d {

	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	/** Maps the share of time passed (0..1) to the share of the change made (0..1). */
	public float ease(float pShare) {
		return (float) (1 - Math.cos(Math.PI * pShare)) / 2;
	}
}
