/*
 * Handles the article detail reply for any GHInfoBaseActivity. On success it stores the detail and
 * then calls initViews, bindData and updateCommentAndFav in that order, so the views exist before
 * data is bound. On failure it shows the message and closes the screen.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.entities.InfoResultDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoDetailCallback extends ResultCallback<InfoResultDetail> {
	final GHInfoBaseActivity activity;

	InfoDetailCallback(GHInfoBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(InfoResultDetail result) {

		// The loading dialog is dismissed before either branch, so it also closes on failure.
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			activity.detail = result.data;
			activity.initViews();
			activity.bindData();
			GHInfoBaseActivity.updateCommentAndFav(activity);
		} else {
			activity.showToast(result.message());
			activity.finish();
		}
	}

}
