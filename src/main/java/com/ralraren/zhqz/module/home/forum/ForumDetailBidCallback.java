/*
 * Handles the reply that loads one forum post for ForumDetailActivity. After dismissing the
 * loading dialog, a successful reply's first data entry becomes the activity's bid and the detail
 * views are built. On failure the message is shown and the activity is closed.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class ForumDetailBidCallback extends ResultCallback<BidList> {

    final ForumDetailActivity activity;

    ForumDetailBidCallback(ForumDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0 of the data list is read with no size check, so a successful reply is relied on to
     * carry at least one entry.
     */
    @Override public final void onResult(BidList result) {
        // Stop loading
        DialogUtils.dismissLoadingDialog();
        // Handle result
        if (result.success()) {
            // Get bid info
            activity.bid = result.data.get(0);
            // Setup forum detail
            activity.initDetailViews();
        } else {
            // Show message
            activity.showToast(result.message());
            // Close current page
            activity.finish();
        }
    }
}
