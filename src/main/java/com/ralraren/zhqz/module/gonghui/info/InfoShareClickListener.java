/*
 * On click, opens video playback for the current GHInfoActivity's detail, converted to an
 * InfoResult, so the detail must already be loaded.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.view.View;

import com.ralraren.zhqz.media.IntentNavigator;

final class InfoShareClickListener implements View.OnClickListener {
	final GHInfoActivity activity;

	InfoShareClickListener(GHInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		IntentNavigator.startVideoPlay(activity, activity.detail.toInfoResult());
	}
}
