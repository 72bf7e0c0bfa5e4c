/*
 * Handles the UnionPay order-id response: it closes the loading dialog, then on success hands the
 * returned id to the UnionPay plugin, otherwise toasts the server message.
 */
package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.entities.PayYinlianOrderId;
import com.unionpay.UPPayAssistEx;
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
	public final void onResult(PayYinlianOrderId result) {
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			PayOrderMoneyActivity payActivity = activity;
			// The data is cast to String before the call, so the response must carry the id as
			// text.
			Object orderId = result.data;
			// The UnionPay plugin answers in PayOrderMoneyActivity.onActivityResult.
			UPPayAssistEx.startPay(payActivity, null, null, (String) orderId, "00");
		} else {
			activity.showToast(result.message());
		}
	}
}
