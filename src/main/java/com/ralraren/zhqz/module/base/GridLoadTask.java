/*
 * Runnable posted by BaseGridActivity.loadData: it hides the empty view, records whether the load
 * is a forced refresh, then moves the page and asks the activity to load it.
 */
package com.ralraren.zhqz.module.base;

 final class GridLoadTask implements Runnable
  {
    private final boolean forceRefresh;
    final BaseGridActivity activity;

    GridLoadTask(BaseGridActivity activity, boolean forceRefresh)
    {
      this.activity = activity;
      this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run()
    {
      activity.hideEmpty();
      activity.refreshing = this.forceRefresh;
      // Example: page 2 becomes 3 on a normal load and 1 on a forced one.
      activity.page = (activity.refreshing ? 1: activity.page+1);
      activity.loadPage(activity.page);
    }
  }
