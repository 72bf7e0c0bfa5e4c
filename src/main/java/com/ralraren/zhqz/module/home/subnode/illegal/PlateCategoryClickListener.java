/*
 * Applies a choice from the plateTypes dialog by showing that entry in plateTypeView and closing
 * the dialog; plateTypeIndex is left untouched.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.content.DialogInterface;

final class PlateCategoryClickListener implements DialogInterface.OnClickListener{

	PlateCategoryClickListener(IllegalSercherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.plateTypeView.setText(activity.plateTypes[which]);
		dialog.dismiss();
	}
	
	final IllegalSercherActivity activity;
}
