/*
 * Handles a page of comments for CommentListActivity. On success it replaces or extends the
 * activity's commentParent, rebinds the adapter and ends the pull-to-refresh. On failure it shows
 * the server message and closes the screen; the loading dialog is dismissed either way.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.Comment;
import com.ralraren.zhqz.entities.CommentParent;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

import java.util.ArrayList;

final class CommentListCallback extends ResultCallback<CommentParent> {
    final CommentListActivity activity;

    CommentListCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(CommentParent base) {
        if (base.success()) {
            CommentParent data = base.data;
            final ArrayList<Comment> comments = data.comments;
            // Only a refresh on page 0 replaces the whole parent. Later pages append, and a page
            // whose comments are null leaves the list as it was.
            if (activity.pageNum == 0 && activity.refreshing) {
                activity.commentParent = data;
            } else if (comments != null) {
                activity.commentParent.comments.addAll(comments);
            }
            activity.initCommentList();
            activity.adapter.setItems(activity.commentParent.comments);
            activity.listView.onRefreshComplete();
            DialogUtils.dismissLoadingDialog();
        } else {
            DialogUtils.dismissLoadingDialog();
            activity.showToast(base.message());
            activity.finish();
        }
    }
}
