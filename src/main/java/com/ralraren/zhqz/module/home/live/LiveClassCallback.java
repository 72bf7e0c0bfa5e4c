/*
 * Forwards a LiveEntity result from the online list request straight to the fragment's
 * onDataLoaded; LiveClassFragment creates one for each page load.
 */
package com.ralraren.zhqz.module.home.live;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.LiveEntity;

final class LiveClassCallback extends ResultCallback<LiveEntity> {

	final LiveClassFragment fragment;

	LiveClassCallback(LiveClassFragment owner) {
		super();
		fragment = owner;
	}

	public void onResult(LiveEntity base) {
		((LiveClassFragment)fragment).onDataLoaded(base);
	}
}
