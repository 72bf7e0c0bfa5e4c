/*
 * Runnable posted by LazyListFragment.loadData: it hides the empty view, records the refresh flag,
 * sets page to 1 or to the next page, and asks the fragment to load it.
 */
package com.ralraren.zhqz.module.base;

 final class LazyLoadTask implements Runnable
  {
    private final boolean forceRefresh;
    final LazyListFragment fragment;

    LazyLoadTask(LazyListFragment fragment, boolean forceRefresh)
    {
      this.fragment = fragment;
      this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run()
    {
      fragment.hideEmpty();
      fragment.refreshing = this.forceRefresh;
      fragment.page = (fragment.refreshing ? 1: fragment.page+1);
      fragment.loadPage(fragment.page);
    }
  }
