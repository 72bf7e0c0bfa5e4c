/*
 * Receives the coupon-detail response, dismisses the loading dialog, and then either fills the
 * screen or closes it. On success the coupon is stored on the activity before initViews runs,
 * because initViews reads it. On failure the server's message is shown as a toast and the activity
 * finishes.
 */
package com.ralraren.zhqz.module.tg.order;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgOrderCoupons;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class CouponsDetailCallback extends ResultCallback<TgOrderCoupons> {
	
	final CouponsDetailActivity activity;
	
	CouponsDetailCallback(CouponsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(TgOrderCoupons ra) {
		DialogUtils.dismissLoadingDialog();
		if (ra.success()) {
			activity.coupon = ra.data;
			CouponsDetailActivity.initViews(activity);
		} else {
			activity.showToast(ra.message());
			activity.finish();
		}
	}

}
