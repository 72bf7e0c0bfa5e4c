/*
 * Opens PayRefundActivity for the current order with request code 1012. The order goes under
 * intent_key_second with no intent_entity, so that screen runs in order mode rather than coupon
 * mode.
 */
package com.ralraren.zhqz.module.tg.order;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.module.tg.pay.PayRefundActivity;

final class RefundClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	RefundClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, PayRefundActivity.class);
		intent.putExtra("intent_key_second", activity.order);
		activity.startActivityForResult(intent, 1012);
	}
}
