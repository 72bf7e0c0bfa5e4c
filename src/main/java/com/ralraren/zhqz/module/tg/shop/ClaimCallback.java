/*
 * Handles the shop claim response: the server message is always toasted, and the claim page closes
 * only on success, staying open on failure.
 */
package com.ralraren.zhqz.module.tg.shop;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Request for claim current shop
 */
final class ClaimCallback extends ResultCallback<Base> {

	final ShopClaimActivity activity;

	ClaimCallback(ShopClaimActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		activity.showToast(result.message());
		if (result.success()) {
			activity.finish();
		}
	}
}
