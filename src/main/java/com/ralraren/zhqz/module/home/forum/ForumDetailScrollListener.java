/*
 * Hides the soft keyboard for the detail page's comment input whenever the list's scroll state
 * changes. Per-frame scroll updates are ignored.
 */
package com.ralraren.zhqz.module.home.forum;

import android.widget.AbsListView;

import com.ralraren.zhqz.media.KeyboardUtils;

final class ForumDetailScrollListener implements AbsListView.OnScrollListener {

    final ForumDetailActivity activity;

    ForumDetailScrollListener(ForumDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * This runs on every state change, including the return to idle, so one scroll can call
     * hideSoftKeyboard several times.
     */
    @Override public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Hide soft keyboard
        KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
    }

    @Override public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Unimplemented
    }
}
