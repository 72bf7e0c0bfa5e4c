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
		TgOrderSingle tgOrderSingle = (TgOrderSingle) result;
		DialogUtils.dismissLoadingDialog();
		if (tgOrderSingle.success()) {
			activity.order = tgOrderSingle.data;
			OrderDetailActivity.initViews(activity);
		} else {
			activity.showToast(tgOrderSingle.message());
			activity.finish();
		}
	}

}
