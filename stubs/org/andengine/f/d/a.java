/* Engine stand-in, not the real engine: the log. */
package org.andengine.f.d;

public class a {

	public static void a(Throwable pThrowable) {
		android.util.Log.e("Engine", pThrowable.toString(), pThrowable);
	}
}
