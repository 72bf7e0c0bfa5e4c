/*
 * Handles the create-order response: on success it moves to the payment page with the new order,
 * otherwise it toasts the server message.
 */
package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Request for create order, callback will redirect to Order money activity
 */
final class OrderSingleCallback extends ResultCallback<TgOrderSingle> {

	final PayOrderSubmitActivity activity;

	OrderSingleCallback(PayOrderSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(TgOrderSingle result) {
		if (result.success()) {
			// The deal details and the chosen count are attached from the submit page so the
			// payment page gets them with the order.
			result.data.tuan_info = activity.tuanDetail;
			result.data.nums = String.valueOf(activity.count);
			IntentNavigator.startPayOrderMoney(activity, result.data, "");
		} else {
			activity.showToast(result.message());
		}
	}
}
