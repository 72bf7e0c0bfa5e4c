/*
 * Handles the reply to posting a comment. On success it clears the input, hides the keyboard and
 * reloads the comment list from the start. The server message is shown in every case.
 */
package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.entities.BidComment;
import com.ralraren.zhqz.media.KeyboardUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class PostCommentCallback extends ResultCallback<BidComment> {

    final CommentsActivity activity;

    PostCommentCallback(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BidComment result) {
        if (result.success()) {
            activity.commentInput.setText("");
            KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
            activity.loadData(true);
        }
        activity.showToast(result.message());
    }

}
