package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.entities.PayYinlianOrderId;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Request for get yinlian order id 
 */
final class YinlianOrderCallback extends ResultCallback<PayYinlianOrderId> {

	final PayOrderMoneyActivity activity;

	YinlianOrderCallback(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(PayYinlianOrderId result) {
		// Dismissed before the result is checked, so the dialog closes on both success and
		// failure.
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			PayOrderMoneyActivity payActivity = activity;
			Object orderId = result.data;
		} else {
			activity.showToast(result.message());
		}
	}
}
