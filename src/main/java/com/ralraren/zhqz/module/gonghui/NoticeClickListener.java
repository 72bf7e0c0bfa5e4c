/*
 * Opens the detail of the notice on screen, picking it with the same noticeIndex modulo
 * notices.size() that the ticker uses for the title.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;

import com.ralraren.zhqz.media.IntentNavigator;

final class NoticeClickListener implements View.OnClickListener {
	final GHFragment fragment;

	NoticeClickListener(GHFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		IntentNavigator.startGHInfoDetail(
				fragment.getActivity(),
				fragment.notices.get(fragment.noticeIndex
						% fragment.notices.size()));
	}
}
