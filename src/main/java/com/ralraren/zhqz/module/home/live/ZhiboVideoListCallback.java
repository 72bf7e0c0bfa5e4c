package com.ralraren.zhqz.module.home.live;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.LiveVideoList;

import java.util.ArrayList;

final class ZhiboVideoListCallback extends ResultCallback<LiveVideoList> {

	final LivePlayZhiboActivity activity;

	ZhiboVideoListCallback(LivePlayZhiboActivity owner) {
		super();
		activity = owner;
	}

	public void onResult(LiveVideoList base) {
		// On success, shows list data. Otherwise the server's message appears as a toast. base must
		// be non-null.
		if (base.success()) {
			ArrayList<LiveVideoList> videoList = base.data;
			LivePlayZhiboActivity.showVideoList(activity, videoList);
		} else {
			activity.showToast(base.message());
		}
	}
}
