/* Engine stand-in, not the real engine: runs a modifier again and again, forever. */
package org.andengine.c.b;

import org.andengine.c.b_2;
import org.andengine.f.g.e;

public class g implements e<b_2> {

	private final e<b_2> modifier;

	public g(e<b_2> pModifier) {
		modifier = pModifier;
	}

	public float update(float pSeconds, b_2 pItem) {
		while ((pSeconds = modifier.update(pSeconds, pItem)) >= 0)
			modifier.reset();
		return -1;
	}

	public void reset() {
		modifier.reset();
	}
}
