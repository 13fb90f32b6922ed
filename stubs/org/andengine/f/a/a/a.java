/* Engine stand-in, not the real engine: how text lines up. */
package org.andengine.f.a.a;

public enum a {
	/**
	 * Only CENTER here; the engine also has LEFT and RIGHT.
	 */
	CENTER
}
