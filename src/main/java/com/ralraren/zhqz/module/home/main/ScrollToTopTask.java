/*
 * Scrolls the inner ScrollView of the pull-to-refresh view back to its top-left corner.
 */
package com.ralraren.zhqz.module.home.main;

final class ScrollToTopTask implements Runnable {
  final HomeFragment fragment;
  ScrollToTopTask(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.pullRefreshView.getRefreshableView().scrollTo(0, 0);
  }
}
