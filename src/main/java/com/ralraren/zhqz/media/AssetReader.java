/*
 * Reads a whole asset from the app's assets into a String decoded with the platform default
 * charset, and returns an empty string when opening or reading throws IOException.
 */
package com.ralraren.zhqz.media;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {

	public static String readAsset(Context context, String assetName) {
		String result;
		try {
			InputStream is = context.getAssets().open(assetName);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			result = new String(buffer);
		} catch (IOException e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}

}
