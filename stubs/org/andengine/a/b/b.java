/* Engine stand-in, not the real engine: opens music from the assets. */
package org.andengine.a.b;

import java.io.IOException;

import android.content.Context;

public class b {

	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static org.andengine.a.b.a_2 a(org.andengine.b.a_2 pManager, Context pContext, String pName) throws IOException {
		// Only opens and closes the asset, so a missing file throws IOException as in AndEngine,
		// but no MediaPlayer is made, unlike AndEngine's MusicFactory.
		pContext.getAssets().open(basePath + pName).close();
		return new org.andengine.a.b.a_2();
	}
}
