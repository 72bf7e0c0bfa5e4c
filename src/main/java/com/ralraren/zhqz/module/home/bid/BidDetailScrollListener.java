/*
 * Hides the soft keyboard for the comment box whenever the list's scroll state changes, so
 * starting, flinging or stopping a scroll all close it; per-frame scroll positions are ignored.
 */
package com.ralraren.zhqz.module.home.bid;

import android.widget.AbsListView;

import com.ralraren.zhqz.media.KeyboardUtils;

final class BidDetailScrollListener implements AbsListView.OnScrollListener {
    final BidDetailActivity activity;

    BidDetailScrollListener(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Do nothing
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        KeyboardUtils.hideSoftKeyboard(activity, activity.commentEdit);
    }

}
