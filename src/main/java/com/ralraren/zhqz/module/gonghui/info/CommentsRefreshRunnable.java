/*
 * When run, hides the soft keyboard for GHCommentsActivity's commentInput field, which it reads at
 * run time rather than at construction.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.media.KeyboardUtils;

final class CommentsRefreshRunnable implements Runnable {
	final GHCommentsActivity activity;

	CommentsRefreshRunnable(GHCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
	}
}
