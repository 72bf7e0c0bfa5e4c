/*
 * Receives the loaded single order and dismisses the loading dialog. On success it stores the data
 * on the activity and builds its views; on failure it shows the message and closes the screen.
 */
package com.ralraren.zhqz.module.tg.order;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class OrderDetailLoadCallback extends ResultCallback<TgOrderSingle> {

	final OrderDetailActivity activity;

	OrderDetailLoadCallback(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(TgOrderSingle result) {
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			activity.order = result.data;
			OrderDetailActivity.initViews(activity);
		} else {
			activity.showToast(result.message());
			activity.finish();
		}
	}

}
