/*
 * Runnable posted by BaseListActivity.loadData: it hides the empty view, records the refresh flag,
 * then moves the page and asks the activity to load it.
 */
package com.ralraren.zhqz.module.base;

 final class ListLoadTask implements Runnable
  {
    private final boolean forceRefresh;
    final BaseListActivity activity;

    ListLoadTask(BaseListActivity activity, boolean forceRefresh)
    {
      this.activity = activity;
      this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run()
    {
      activity.hideEmpty();
      activity.refreshing = this.forceRefresh;
      // A forced refresh restarts at firstPage, which is 0 after resetPage; otherwise page 2
      // becomes 3.
      activity.page = (activity.refreshing ? activity.firstPage: activity.page+1);
      activity.loadPage(activity.page);
    }
  }
