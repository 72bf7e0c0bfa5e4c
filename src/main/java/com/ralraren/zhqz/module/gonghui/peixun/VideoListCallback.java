/*
 * Forwards each video-list response unchanged to TrainingVideoListActivity.onDataLoaded, adding no
 * handling of its own.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class VideoListCallback extends ResultCallback<InfoResult> {

	final TrainingVideoListActivity activity;
	VideoListCallback(TrainingVideoListActivity ghVideoListActivity) {
		this.activity = ghVideoListActivity;
	}

	@Override
	public final void onResult(InfoResult result) {
		activity.onDataLoaded(result);
	}
}
