/*
 * On click, opens the coupon's detail screen by its id when the coupon reports it is usable.
 * Otherwise it shows the coupon-failed tip and stays on the current screen.
 */
package com.ralraren.zhqz.module.tg.order;

import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgOrderCoupons;
import com.ralraren.zhqz.media.IntentNavigator;

final class CouponUseClickListener implements View.OnClickListener {

	private final TgOrderCoupons coupons;
	final OrderDetailActivity activity;

	CouponUseClickListener(OrderDetailActivity activity,
			TgOrderCoupons coupons) {
		this.activity = activity;
		this.coupons = coupons;
	}

	@Override
	public final void onClick(View v) {
		if (coupons.isUseable()) {
			IntentNavigator.startCouponsDetail(activity, coupons.id);
		} else {
			activity.showToast(R.string.tip_coupons_failed);
		}
	}
}
