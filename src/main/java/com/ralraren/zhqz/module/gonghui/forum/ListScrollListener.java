/*
 * Hides the soft keyboard for the comment input whenever the detail list's scroll state changes;
 * the per-frame onScroll callback does nothing.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.widget.AbsListView;

import com.ralraren.zhqz.media.KeyboardUtils;

final class ListScrollListener implements AbsListView.OnScrollListener {
    final GHForumDetailActivity activity;

    ListScrollListener(GHForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
