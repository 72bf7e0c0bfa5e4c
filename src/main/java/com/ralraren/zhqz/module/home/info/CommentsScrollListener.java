package com.ralraren.zhqz.module.home.info;

import android.widget.AbsListView;

import com.ralraren.zhqz.media.KeyboardUtils;

/**
 * Hides the soft keyboard on every scroll state change, so scrolling the comment list closes it.
 */
final class CommentsScrollListener implements AbsListView.OnScrollListener {

    final CommentsActivity activity;

    CommentsScrollListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

}
