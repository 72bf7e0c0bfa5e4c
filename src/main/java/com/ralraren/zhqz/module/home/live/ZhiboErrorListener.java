/*
 * On a player error, shows a dialog that back or outside taps cannot dismiss, so its single
 * button, handled by ZhiboErrorDialogListener, finishes the activity.
 */
package com.ralraren.zhqz.module.home.live;

import android.app.AlertDialog;

import io.vov.vitamio.MediaPlayer;

final class ZhiboErrorListener implements MediaPlayer.OnErrorListener {

	final LivePlayZhiboActivity activity;

	ZhiboErrorListener(LivePlayZhiboActivity owner) {
		activity = owner;
	}

	public boolean onError(MediaPlayer mediaPlayer, int i, int j) {
		(new AlertDialog.Builder(activity)).setCancelable(false)
				.setTitle("\u9519\u8bef").setMessage("\u8be5\u89c6\u9891\u6682\u65f6\u65e0\u6cd5\u64ad\u653e\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
				.setPositiveButton("\u597d\u7684", new ZhiboErrorDialogListener(this)).create().show();
		// Returning true reports the error to the player as handled.
		return true;
	}
}
