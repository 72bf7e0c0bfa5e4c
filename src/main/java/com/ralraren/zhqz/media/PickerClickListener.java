/*
 * Routes a tap in the photo picker dialog: item 0 opens the camera, item 1 opens the gallery, and
 * any other index does nothing, so R.array.photo_picker_choice must list entries in that order.
 */
package com.ralraren.zhqz.media;

import android.app.Activity;
import android.content.DialogInterface;

final class PickerClickListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	PickerClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			PhotoHelper.startCamera(activity);
			break;
		case 1:
			PhotoHelper.startGallery(activity);
			break;
		default:
			break;
		}
	}
}
