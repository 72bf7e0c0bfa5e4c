/*
 * Handles the post fetched in GHForumDetailActivity.onCreate. It closes the loading dialog. On
 * success it stores the post in bidList and calls initDetailViews, which also starts the comment
 * load. On failure it shows the message and closes the screen.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class DetailLoadCallback extends ResultCallback<BidList> {
    final GHForumDetailActivity activity;

    DetailLoadCallback(GHForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BidList result) {

        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            // Only the first entry of data is used as the post.
            activity.bidList = result.data.get(0);
            activity.initDetailViews();
        } else {
            activity.showToast(result.message());
            activity.finish();
        }
    }
}
