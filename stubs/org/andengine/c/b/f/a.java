/* Engine stand-in, not the real engine: told when a modifier starts and when it finishes. */
package org.andengine.c.b.f;

import org.andengine.c.b_2;
import org.andengine.f.g.e;

public interface a {

	/** The modifier has finished. */
	void a(e<b_2> pModifier, b_2 pItem);

	/** The modifier starts. */
	void b(e<b_2> pModifier, b_2 pItem);
}
