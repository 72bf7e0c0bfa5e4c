/*
 * Hands every list page reply, successful or not, to ForumListActivity.onDataLoaded without
 * checking it here.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumListLoadCallback extends ResultCallback<BidList> {

    final ForumListActivity activity;

    ForumListLoadCallback(ForumListActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(BidList bidList) {
        activity.onDataLoaded(bidList);
    }
}
