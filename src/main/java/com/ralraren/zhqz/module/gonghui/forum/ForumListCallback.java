/*
 * Forwards each page of forum posts the server returns straight to the activity's onDataLoaded,
 * with no checking of its own.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Hands a loaded page to the activity.
 */
final class ForumListCallback extends ResultCallback<BidList> {
    final GHForumListActivity activity;

    ForumListCallback(GHForumListActivity forumlistactivity) {
        this.activity = forumlistactivity;
    }

    @Override
    public final void onResult(BidList base) {
        this.activity.onDataLoaded(base);
    }
}
