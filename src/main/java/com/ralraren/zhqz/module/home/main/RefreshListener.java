/*
 * Reloads the home index when the scroll view is pulled down, and the index callback then ends the
 * refresh animation; pull-up does nothing, and the fragment enables only pull-from-start.
 */
package com.ralraren.zhqz.module.home.main;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final HomeFragment fragment;
  RefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    fragment.loadMainList();
  }

  @Override
  public final void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

  }
}
