/*
 * Handles the refund response: the server message is toasted either way, and only on success does
 * the page return RESULT_OK and close, staying open on failure.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.app.Activity;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Request for refund application
 */
final class RefundCallback extends ResultCallback<Base> {

	final PayRefundActivity activity;

	RefundCallback(PayRefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		DialogUtils.dismissLoadingDialog();
		activity.showToast(result.message());
		if (result.success()) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
