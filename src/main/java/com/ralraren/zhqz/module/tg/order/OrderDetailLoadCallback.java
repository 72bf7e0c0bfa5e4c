package com.ralraren.zhqz.module.tg.order;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class OrderDetailLoadCallback extends ResultCallback<Base> {

	final OrderDetailActivity activity;

	OrderDetailLoadCallback(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		TgOrderSingle tgOrderSingle = (TgOrderSingle) result;
		DialogUtils.dismissLoadingDialog();
		if (tgOrderSingle.success()) {
			activity.order = tgOrderSingle.data;
			activity.updateLayout();
		} else {
			activity.showToast(tgOrderSingle.message());
			activity.finish();
		}
	}

}
