/* Engine stand-in, not the real engine: runs modifiers one after another. */
package org.andengine.c.b;

import org.andengine.c.b_2;
import org.andengine.f.g.e;

public class j implements e<b_2> {

	private final org.andengine.c.b.f.a listener;
	private final e<b_2>[] modifiers;
	private int index = -1;

	@SafeVarargs
	public j(e<b_2>... pModifiers) {
		this(null, pModifiers);
	}

	@SafeVarargs
	public j(org.andengine.c.b.f.a pListener, e<b_2>... pModifiers) {
		listener = pListener;
		modifiers = pModifiers;
	}

	public float update(float pSeconds, b_2 pItem) {
		if (index < 0) {
			index = 0;
			if (listener != null)
				listener.b(this, pItem);
		}
		for (; index < modifiers.length; index++)
			if ((pSeconds = modifiers[index].update(pSeconds, pItem)) < 0)
				return -1;
		if (listener != null)
			listener.a(this, pItem);
		return pSeconds;
	}

	public void reset() {
		index = -1;
		for (e<b_2> modifier : modifiers)
			modifier.reset();
	}
}
