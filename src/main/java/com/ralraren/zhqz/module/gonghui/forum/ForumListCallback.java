package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Hands a loaded page to the activity. The raw ResultCallback cast means a result that is not a
 * BidList throws ClassCastException.
 */
final class ForumListCallback extends ResultCallback {
    final GHForumListActivity activity;

    ForumListCallback(GHForumListActivity forumlistactivity) {
        this.activity = forumlistactivity;
    }

    @Override
    public final void onResult(Base base) {
        BidList bidList = (BidList) base;
        this.activity.onDataLoaded(bidList);
    }
}
