/*
 * Shows the history list only when the history request succeeds with at least one record, wiring
 * an adapter and a click listener over the same data list. Otherwise the list keeps the visibility
 * the layout gives it.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.view.View;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.IllegalHistory;

final class HistoryCallback extends ResultCallback<IllegalHistory> {

	HistoryCallback(IllegalSercherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(IllegalHistory entity) {
		if (entity.success() && entity.data != null && entity.data.size() > 0) {
			activity.historyList.setVisibility(View.VISIBLE);
			activity.historyList.setAdapter(new HistoryAdapter(activity, entity.data));
			activity.historyList.setOnItemClickListener(new HistoryItemClickListener(activity, entity));
		}
	}
	final IllegalSercherActivity activity;
}
