package com.ralraren.zhqz.module.home.video;

import com.ralraren.zhqz.entities.InfoResultDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class DetailCallback extends ResultCallback<InfoResultDetail> {
	final VideoPlayActivity activity;

	DetailCallback(VideoPlayActivity activity) {
		this.activity = activity;
	}

	/**
	 * The loading dialog is dismissed on both outcomes. On failure, the server message is shown
	 * and the player closes.
	 */
	@Override
	public void onResult(InfoResultDetail base) {
		InfoResultDetail entity = (InfoResultDetail) base;
		DialogUtils.dismissLoadingDialog();
		if (entity.success()) {
			InfoResultDetail info = entity.data;
			activity.info = info.toInfoResult();
			activity.bindVideo();
		} else {
			activity.showToast(entity.message());
			activity.finish();
		}
	}
}
