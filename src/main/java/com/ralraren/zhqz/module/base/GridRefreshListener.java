/*
 * Routes the grid's pull gestures to BaseGridActivity.loadData: pulling down reloads from page 1
 * and pulling up requests the next page. It reaches the activity through the GridSetupTask that
 * installed it.
 */
package com.ralraren.zhqz.module.base;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class GridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	 final GridSetupTask setupTask;

	  GridRefreshListener(GridSetupTask setupTask) {
		    this.setupTask = setupTask;
	  }

	    @Override
	    public final void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
	        setupTask.activity.loadData(true);
	    }

	    @Override
	    public final void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
	        setupTask.activity.loadData(false);
	    }
	
}
