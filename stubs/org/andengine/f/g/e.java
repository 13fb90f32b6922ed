/* Engine stand-in, not the real engine: a modifier, which changes an item over time. */
package org.andengine.f.g;

public interface e<T> {

	/** Runs for up to pSeconds on pItem: the seconds left over once it has finished, else -1. */
	float update(float pSeconds, T pItem);

	/** Back to its start, to run again. */
	void reset();
}
