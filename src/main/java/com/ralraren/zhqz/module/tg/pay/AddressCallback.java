package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Request for get all addresses of current user to show in order submit page
 */
final class AddressCallback extends ResultCallback<TgAddress> {

	final PayOrderSubmitActivity activity;

	AddressCallback(PayOrderSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(TgAddress result) {
		// The dialog closes on any response. On failure only the server message is shown, and no
		// addresses are rendered.
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			activity.showAddresses(result.data);
		} else {
			activity.showToast(result.message());
		}
	}
}
