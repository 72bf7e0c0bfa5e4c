/*
 * Receives the requested bid entry for the detail screen and always dismisses the loading dialog
 * first. On success it stores the first element of result.data and builds the screen; on failure
 * it shows the server message and closes the activity.
 */
package com.ralraren.zhqz.module.home.bid;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class BidDetailLoadCallback extends ResultCallback<BidList> {
    final BidDetailActivity activity;

    BidDetailLoadCallback(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BidList result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            // Only the first element is shown; result must be set before showBidDetail uses it.
            activity.bidList = result.data.get(0);
            activity.showBidDetail();
        } else {
            activity.showToast(result.message());
            activity.finish();
        }

    }
}
