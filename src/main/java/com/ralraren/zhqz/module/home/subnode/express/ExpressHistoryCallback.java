/*
 * Receives the lookup history that is fetched when the search screen opens. Only when the reply
 * reports success and holds at least one entry does it show the history list and bind its adapter
 * and click listener to that reply's entries.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.view.View;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.ExpressHistory;

final class ExpressHistoryCallback extends ResultCallback<ExpressHistory> {
	
	final ExpressSearchActivity activity;
	
	ExpressHistoryCallback(ExpressSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(ExpressHistory base) {
		if (base.success()) {
			if(base.data != null && base.data.size() > 0){
				activity.historyList.setVisibility(View.VISIBLE);
				activity.historyList.setAdapter(new ExpressHistoryAdapter(activity, base.data));
				activity.historyList.setOnItemClickListener(new ExpressHistoryItemClickListener(activity, base));
			}
		}
	}
}
