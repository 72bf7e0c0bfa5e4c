/*
 * Handles the reply to a comment submission: on success the detail activity clears its input and
 * reloads the comments, and the server message is shown as a toast in both cases.
 */
package com.ralraren.zhqz.module.home.bid;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidComment;
import com.ralraren.zhqz.net.ResultCallback;

final class BidCommentCallback extends ResultCallback<BidComment> {
    final BidDetailActivity activity;

    BidCommentCallback(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BidComment result) {
        if (result.success()) {
            activity.onCommentSubmitted();
        }
        activity.showToast(result.message());
    }

}
