/* Engine stand-in, not the real engine: called when a timer's time has passed. */
package org.andengine.b.b.b;

public interface a {

	void a(b pTimerHandler);
}
