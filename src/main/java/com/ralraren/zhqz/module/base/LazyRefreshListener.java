/*
 * Routes the list's pull gestures to LazyListFragment.loadData: pulling down reloads from page 1
 * and pulling up requests the next page. It reaches the fragment through the LazySetupTask that
 * installed it.
 */
package com.ralraren.zhqz.module.base;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

 final class LazyRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
  {
    final LazySetupTask setupTask;

    LazyRefreshListener(LazySetupTask setupTask)
    {
      this.setupTask = setupTask;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
      setupTask.fragment.loadData(true);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
      setupTask.fragment.loadData(false);
    }
  }
