/*
 * Handles the reply to toggling an article's favorite state. Only a successful reply flips the
 * detail's faved state and redraws the icon, and the server message is shown in both cases.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoFavoriteCallback extends ResultCallback<Base> {
	final GHInfoBaseActivity activity;

	InfoFavoriteCallback(GHInfoBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			activity.detail.reversalFaved();
			activity.updateFavIcon();
		}
		activity.showToast(result.message());
	}
}
