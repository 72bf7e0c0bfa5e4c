/*
 * Handles the add or remove favorite response, closing the loading dialog and toasting the server
 * message in both cases.
 */
package com.ralraren.zhqz.module.tg.shop;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Request for adding or removing current shop as favorite
 */
final class FavCallback extends ResultCallback<Base> {

	final ShopDetailActivity activity;

	FavCallback(ShopDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			// The local flag is inverted, not read from the response, then the title bar icon is
			// redrawn.
			activity.shop.setFav(!activity.shop.isFav());
			activity.refreshFavIcon();
		}
		activity.showToast(result.message());
	}
}
