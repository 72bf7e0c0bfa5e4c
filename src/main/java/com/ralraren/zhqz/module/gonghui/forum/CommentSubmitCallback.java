/*
 * Handles the reply to a comment submitted from GHForumDetailActivity. It closes the loading
 * dialog, and on success clears the input and reloads the comments through onCommentSubmitted. It
 * shows the server's message either way.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidComment;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentSubmitCallback extends ResultCallback<BidComment> {
    final GHForumDetailActivity activity;

    CommentSubmitCallback(GHForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BidComment result) {

        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            activity.onCommentSubmitted();
        }
        activity.showToast(result.message());
    }
}
