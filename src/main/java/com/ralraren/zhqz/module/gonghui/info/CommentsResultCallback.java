/*
 * Forwards each loaded CommentList to GHCommentsActivity.onDataLoaded without inspecting it, so
 * success and error handling live in the activity.
 */
package com.ralraren.zhqz.module.gonghui.info;

import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentsResultCallback extends ResultCallback<CommentList> {

	final GHCommentsActivity activity;

	CommentsResultCallback(GHCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(CommentList result) {
		activity.onDataLoaded(result);
	}

}
