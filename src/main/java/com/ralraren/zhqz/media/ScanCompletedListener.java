/*
 * Forwards a finished media scan to ScanNotifier.notifyScanCompleted, ignoring the scanned path
 * and uri.
 */
package com.ralraren.zhqz.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		ScanNotifier.notifyScanCompleted();
	}
}
