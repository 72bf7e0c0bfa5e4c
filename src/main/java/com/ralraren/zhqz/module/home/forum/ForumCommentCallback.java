/*
 * Handles the reply after a comment is sent from ForumDetailActivity. It dismisses the loading
 * dialog and, on success, calls onCommentSent on the activity. The reply message is shown in every
 * case.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.BidComment;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class ForumCommentCallback extends ResultCallback<BidComment> {

    final ForumDetailActivity activity;

    ForumCommentCallback(ForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(BidComment result) {
        // Stop loading
        DialogUtils.dismissLoadingDialog();
        // Handle result
        if (result.success()) {
            // Reload comments
            activity.onCommentSent();
        }
        // Show message
        activity.showToast(result.message());
    }
}
