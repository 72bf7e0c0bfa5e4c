/*
 * Passes each recommended-columns page response straight to RecommendColumnFragment.onDataLoaded,
 * adding no handling of its own.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.net.ResultCallback;

final class RecommendColumnCallback extends ResultCallback<VideoColumnList> {

	final RecommendColumnFragment fragment;

	RecommendColumnCallback(RecommendColumnFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(VideoColumnList result) {
		fragment.onDataLoaded(result);
	}
}
