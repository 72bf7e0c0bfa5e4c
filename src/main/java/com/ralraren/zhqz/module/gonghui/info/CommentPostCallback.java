/*
 * Handles the reply to posting a comment on GHCommentsActivity. On success the activity's static
 * resetAfterComment runs first, and in both cases the server's message is shown as a toast.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.entities.BidComment;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentPostCallback extends ResultCallback<BidComment> {
	final GHCommentsActivity activity;

	CommentPostCallback(GHCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(BidComment result) {
		if (result.success()) {
			GHCommentsActivity.resetAfterComment(activity);
		}
		activity.showToast(result.message());
	}
}
