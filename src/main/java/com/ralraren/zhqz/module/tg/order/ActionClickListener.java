/*
 * Opens the order detail screen's receive dialog through OrderDetailActivity.showReceiveDialog
 * when the view is clicked.
 */
package com.ralraren.zhqz.module.tg.order;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	ActionClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		OrderDetailActivity.showReceiveDialog(activity);
	}
}
