package com.ralraren.zhqz.media;

import android.util.Log;

/**
 * Told when the media scanner has taken in a saved picture.
 */
public final class ScanNotifier {

	public static void notifyScanCompleted() {
		Log.d("ScanNotifier", "media scan completed");
	}
}
