/*
 * Handles the video detail response: the loading dialog is closed first, then a successful detail
 * is converted into the activity's info and bound for playback, while a failure shows the server
 * message and closes the activity.
 */
package com.ralraren.zhqz.module.home.video;

import com.ralraren.zhqz.entities.InfoResultDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class DetailCallback extends ResultCallback<InfoResultDetail> {
	final VideoPlayActivity activity;

	DetailCallback(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(InfoResultDetail base) {
		// Done before the branch so the dialog closes on both success and failure.
		DialogUtils.dismissLoadingDialog();
		if (base.success()) {
			InfoResultDetail info = base.data;
			activity.info = info.toInfoResult();
			activity.bindVideo();
		} else {
			activity.showToast(base.message());
			activity.finish();
		}
	}
}
