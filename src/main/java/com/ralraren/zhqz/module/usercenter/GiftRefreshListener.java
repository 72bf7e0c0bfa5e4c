/*
 * Both pull directions call the same loadGifts, so pulling up reloads the gift list rather than
 * fetching another page.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class GiftRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final GiftActivity activity;

    GiftRefreshListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadGifts();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadGifts();
    }
}
