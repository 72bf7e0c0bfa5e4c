/*
 * Pulling down calls loadCoinLog(true) and pulling up calls loadCoinLog(false). IntegralCallback
 * replaces the log only for a refresh on page 0 and appends it in every other case.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class IntegralRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MineIntegralActivity activity;

    IntegralRefreshListener(MineIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadCoinLog(true);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadCoinLog(false);
    }
}
