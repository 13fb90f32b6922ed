/* Engine stand-in, not the real engine: makes texture regions from the images in the assets. */
package org.andengine.opengl.c.a.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

public class b {

	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static org.andengine.opengl.c.c.b a(c pAtlas, Context pContext, String pName) {
		int[] size = size(pContext, pName);
		pAtlas.images.add(size);
		return new org.andengine.opengl.c.c.b(size[0], size[1]);
	}

	public static org.andengine.opengl.c.c.f a(c pAtlas, Context pContext, String pName, int pColumns, int pRows) {
		int[] size = size(pContext, pName);
		pAtlas.images.add(size);
		return new org.andengine.opengl.c.c.f(size[0] / pColumns, size[1] / pRows, pColumns * pRows);
	}

	public static org.andengine.opengl.c.c.b a(a_2 pAtlas, Context pContext, String pName, int pX, int pY) {
		int[] size = size(pContext, pName);
		// pX and pY are ignored and the atlas records nothing here, unlike the engine, which
		// places the image at that spot.
		return new org.andengine.opengl.c.c.b(size[0], size[1]);
	}

	/** The image's width and height, read from the asset. */
	private static int[] size(Context pContext, String pName) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pName)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException(pName, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
