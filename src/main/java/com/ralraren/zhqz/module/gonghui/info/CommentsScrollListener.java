/*
 * Hides the soft keyboard over GHCommentsActivity's comment input whenever the comment list's
 * scroll state changes.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.widget.AbsListView;

import com.ralraren.zhqz.media.KeyboardUtils;

final class CommentsScrollListener implements AbsListView.OnScrollListener {
	final GHCommentsActivity activity;

	CommentsScrollListener(GHCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// Runs on every state change, including the return to idle, not only when scrolling
		// starts.
		KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
