/*
 * Forwards each video-list response unchanged to GHVideoListActivity.onDataLoaded, adding no
 * handling of its own.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * 工会视频点播列表响应
 */
final class GHVideoListCallback extends ResultCallback<InfoResult> {

	final GHVideoListActivity activity;
	GHVideoListCallback(GHVideoListActivity ghVideoListActivity) {
		this.activity = ghVideoListActivity;
	}

	@Override
	public final void onResult(InfoResult result) {
		activity.onDataLoaded(result);
	}
}
