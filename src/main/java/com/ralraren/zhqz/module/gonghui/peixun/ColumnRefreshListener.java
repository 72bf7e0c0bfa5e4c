/*
 * Links pull-to-refresh on the expandable column list to VideoColumnFragment. Pulling down reloads
 * all columns, and pulling up does nothing.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class ColumnRefreshListener implements OnRefreshListener2<ExpandableListView> {

	final VideoColumnFragment fragment;

	ColumnRefreshListener(VideoColumnFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The fragment sets PULL_FROM_START mode, so this pull-up callback is left empty.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		fragment.loadColumns();
	}
}
