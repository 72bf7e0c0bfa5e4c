/*
 * Handles the pay request response and picks the next step from the state of the cash checkbox.
 */
package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Callback for the pay request, cash or wallet
 */
final class PayCallback extends ResultCallback<Base> {

	final PayOrderMoneyActivity activity;

	PayCallback(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		if (result.success()) {
			if (activity.cashCheckBox.isChecked()) {
				DialogUtils.dismissLoadingDialog();
				activity.startPayment();
			} else {
				// The loading dialog is not closed on this path; only the cash path and failures
				// close it here.
				activity.requestPaymentTn();
			}
		} else {
			DialogUtils.dismissLoadingDialog();
			activity.showToast(result.message());
		}
	}

}
