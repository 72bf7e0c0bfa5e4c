/*
 * Refresh listener for VideoColumnFragment. Each pull-down restarts the column fetch. The pull-up
 * handler does nothing, and the fragment only enables pulling from the start.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class VideoColumnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ExpandableListView> {
    final VideoColumnFragment fragment;

    VideoColumnRefreshListener(VideoColumnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        fragment.loadColumns();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
    }
}
