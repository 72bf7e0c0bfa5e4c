package com.ralraren.zhqz.module.home.video;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoResultCallback extends ResultCallback<InfoResult> {
	final VideoListActivity activity;

	InfoResultCallback(VideoListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each successful response is cast to InfoResult and handed to the activity's onDataLoaded.
	 */
	@Override
	public void onResult(InfoResult base) {
		activity.onDataLoaded(base);
	}
}
