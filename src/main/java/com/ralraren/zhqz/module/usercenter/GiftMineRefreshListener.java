/*
 * Reloads the gift list on both pull directions: pulling down and pulling up both call loadMyGifts
 * the same way, with no paging difference.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class GiftMineRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final GiftMineActivity activity;

    GiftMineRefreshListener(GiftMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMyGifts();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMyGifts();
    }
}
