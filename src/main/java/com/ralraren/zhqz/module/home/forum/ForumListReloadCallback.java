/*
 * Works like ForumListLoadCallback: each reload reply goes unchecked to
 * ForumListActivity.onDataLoaded.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumListReloadCallback extends ResultCallback<BidList> {

    final ForumListActivity activity;

    ForumListReloadCallback(ForumListActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(BidList result) {
        activity.onDataLoaded(result);
    }
}
