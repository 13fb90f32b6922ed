/* Engine stand-in, not the real engine: a delay, and the timing of every modifier that runs for a while. */
package org.andengine.c.b;

import org.andengine.c.a_2;
import org.andengine.c.b_2;
import org.andengine.f.g.e;

public class b implements e<b_2> {

	private final float duration, from, to;
	private final org.andengine.c.b.f.a listener;
	private float elapsed;
	private boolean started;

	public b(float pDuration) {
		this(pDuration, 0, 0, null);
	}

	protected b(float pDuration, float pFrom, float pTo, org.andengine.c.b.f.a pListener) {
		duration = pDuration;
		from = pFrom;
		to = pTo;
		listener = pListener;
	}

	public float update(float pSeconds, b_2 pItem) {
		if (!started) {
			started = true;
			if (listener != null)
				listener.b(this, pItem);
		}
		float left = duration - elapsed;
		elapsed = pSeconds < left ? elapsed + pSeconds : duration;
		set((a_2) pItem, from + (to - from) * ease(elapsed / duration));
		if (pSeconds < left)
			return -1;
		if (listener != null)
			listener.a(this, pItem);
		return pSeconds - left;
	}

	protected float ease(float pShare) {
		return pShare;
	}

	/** Gives the entity the value for this moment. */
	protected void set(a_2 pEntity, float pValue) {
	}

	public void reset() {
		elapsed = 0;
		started = false;
	}
}
