/*
 * Posted from LazyListFragment.onViewCreated, so getView already returns the root. It attaches the
 * pull listener and finds the empty-state views that the fragment's show and hide calls use.
 */
package com.ralraren.zhqz.module.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;

final class LazySetupTask implements Runnable {
	final LazyListFragment fragment;

	 LazySetupTask(LazyListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {

		fragment.refreshView.setOnRefreshListener(new LazyRefreshListener(this));
		fragment.emptyLayout = ((LinearLayout) fragment.getView().findViewById(R.id.empty_layout));
		fragment.emptyText = ((TextView) fragment.getView().findViewById(R.id.empty_text));
	}
}
