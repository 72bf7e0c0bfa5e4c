/*
 * Handles the reply to the column request made in GHForumActivity.onCreate. It closes the loading
 * dialog. On success it gives the same list to the activity's columns field and to the grid
 * adapter; otherwise it shows the server's message.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.ForumColumn;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class ColumnLoadCallback extends ResultCallback<ForumColumn> {
    final GHForumActivity activity;

    ColumnLoadCallback(GHForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ForumColumn result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            // Kept on the activity so ColumnClickListener can map a grid position back to its
            // column.
            activity.columns = result.data;
            activity.adapter.setItems(activity.columns);
        } else {
            activity.showToast(result.message());
        }
    }
}
