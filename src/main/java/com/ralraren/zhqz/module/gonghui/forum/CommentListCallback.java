/*
 * Forwards each page of comments fetched by GHForumDetailActivity.loadPage to the activity's
 * inherited onDataLoaded.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentListCallback extends ResultCallback<CommentList> {
    final GHForumDetailActivity activity;

    CommentListCallback(GHForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(CommentList result) {
        activity.onDataLoaded(result);
    }
}
