/*
 * Opens the detail screen for the one InfoResult bound at construction; GHIndexCallback gives each
 * carousel image its own instance, so a tap always opens that image's item.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.IntentNavigator;

final class NoticeItemClickListener implements View.OnClickListener {
	final GHFragment fragment;
	private final InfoResult info;

	NoticeItemClickListener(GHFragment fragment, InfoResult entity) {
		this.fragment = fragment;
		this.info = entity;
	}

	@Override
	public final void onClick(View view) {
		 IntentNavigator.startGHInfoDetail(this.fragment.getActivity(),
		 this.info);
	}
}
