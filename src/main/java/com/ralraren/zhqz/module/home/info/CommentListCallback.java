/*
 * Forwards a loaded page of comments from the network callback to the owning CommentsActivity,
 * which handles it in onDataLoaded.
 */
package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentListCallback extends ResultCallback<CommentList> {

    final CommentsActivity activity;

    CommentListCallback(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(CommentList result) {
        activity.onDataLoaded(result);
    }

}
