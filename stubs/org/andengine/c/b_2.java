/* Engine stand-in, not the real engine: what the game asks of any entity. */
package org.andengine.c;

public interface b_2 {

	/** The user data. */
	Object H();

	/** Ignores (true) or takes (false) the frame updates. */
	void b(boolean pIgnoreUpdate);
}
