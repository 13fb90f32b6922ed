/* Engine stand-in, not the real engine: makes fonts from the font files in the assets. */
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b {

	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	/** Reads the font file; nothing is drawn, so size, antialiasing and colour are not used. */
	public static a_2 a(org.andengine.b.a_2 pManager, org.andengine.opengl.c.a_2 pTexture, AssetManager pAssets, String pName, float pSize, boolean pAntialias, int pColour) {
		Typeface.createFromAsset(pAssets, basePath + pName);
		return new a_2(pTexture);
	}
}
