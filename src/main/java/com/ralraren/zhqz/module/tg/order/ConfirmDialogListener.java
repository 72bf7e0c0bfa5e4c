/*
 * Dialog button handler that runs OrderDetailActivity.submitExpress for the activity, whatever
 * button index was pressed.
 */
package com.ralraren.zhqz.module.tg.order;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

	final OrderDetailActivity activity;

	ConfirmDialogListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		OrderDetailActivity.submitExpress(activity);
	}
}
