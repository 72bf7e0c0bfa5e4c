/*
 * Posted from BaseGridActivity.onCreate, so it runs after onCreate returns. It installs the pull
 * listener on refreshView and finds the empty-state views that hideEmpty and onDataLoaded use.
 */
package com.ralraren.zhqz.module.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;

final class GridSetupTask implements Runnable {
	final BaseGridActivity activity;

	GridSetupTask(BaseGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		
		activity.refreshView.setOnRefreshListener(new GridRefreshListener(this));
		activity.emptyLayout = ((LinearLayout) activity.findViewById(R.id.empty_layout));
		activity.emptyText = ((TextView) activity.findViewById(R.id.empty_text));
	}

}
