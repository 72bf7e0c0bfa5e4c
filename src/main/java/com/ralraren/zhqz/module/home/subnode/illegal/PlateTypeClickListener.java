/*
 * Applies a choice from the carNames dialog. The name is shown in carNameView and plateTypeIndex
 * becomes which plus one, so the first entry gives 1.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.content.DialogInterface;

final class PlateTypeClickListener implements DialogInterface.OnClickListener{

	PlateTypeClickListener(IllegalSercherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.carNameView.setText(activity.carNames[which]);
		activity.plateTypeIndex = which + 1;
		dialog.dismiss();
	}
	
	final IllegalSercherActivity activity;

}
