/*
 * Passes each comment page reply straight to ForumDetailActivity.onDataLoaded, successful or not,
 * and checks nothing itself.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumCommentListCallback extends ResultCallback<CommentList> {

    final ForumDetailActivity activity;

    ForumCommentListCallback(ForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(CommentList commentList) {
        activity.onDataLoaded(commentList);
    }
}
