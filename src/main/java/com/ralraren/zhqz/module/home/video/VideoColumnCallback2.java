/*
 * Passes each column list response unchanged to the fragment's onDataLoaded; there is no success
 * check here, so any handling of that belongs to that method.
 */
package com.ralraren.zhqz.module.home.video;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.VideoColumnList;
import com.ralraren.zhqz.net.ResultCallback;

final class VideoColumnCallback2 extends ResultCallback<VideoColumnList> {
	final VideoColumnFragment2 fragment;

	VideoColumnCallback2(VideoColumnFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(VideoColumnList base) {
		fragment.onDataLoaded(base);
	}
}
