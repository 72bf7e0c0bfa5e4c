/*
 * Button handler for the playback error dialog; a click finishes the activity that
 * ZhiboErrorListener belongs to.
 */
package com.ralraren.zhqz.module.home.live;

import android.content.DialogInterface;

final class ZhiboErrorDialogListener implements DialogInterface.OnClickListener {

	final ZhiboErrorListener owner;

	ZhiboErrorDialogListener(ZhiboErrorListener listener) {
		owner = listener;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		owner.activity.finish();
	}
}
