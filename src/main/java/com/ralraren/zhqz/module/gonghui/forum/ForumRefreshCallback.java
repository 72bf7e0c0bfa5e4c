/*
 * Hands a refreshed page of forum posts to the activity's onDataLoaded, the same path
 * ForumListCallback takes, with no handling of its own.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.net.ResultCallback;

final class ForumRefreshCallback extends ResultCallback<BidList> {
    final GHForumListActivity activity;

    ForumRefreshCallback(GHForumListActivity forumlistactivity) {
        this.activity = forumlistactivity;
    }

    @Override
    public final void onResult(BidList base) {
        this.activity.onDataLoaded(base);
    }
}
