/*
 * Routes the list's pull gestures to BaseListActivity.loadData: pulling down reloads from
 * firstPage and pulling up requests the next page. It reaches the activity through the
 * ListSetupTask that installed it.
 */
package com.ralraren.zhqz.module.base;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

 final class ListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
  {
    final ListSetupTask setupTask;

    ListRefreshListener(ListSetupTask setupTask)
    {
      this.setupTask = setupTask;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
      setupTask.activity.loadData(true);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
      setupTask.activity.loadData(false);
    }
  }
