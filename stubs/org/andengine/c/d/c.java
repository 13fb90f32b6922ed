/* Engine stand-in, not the real engine: takes the touches that no touch area handles. */
package org.andengine.c.d;

public interface c {

	boolean a(e pScene, org.andengine.d.b.a_2 pEvent);
}
