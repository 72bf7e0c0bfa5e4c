package com.ralraren.zhqz.module.home.subnode.express;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.ExpressHistory;

final class ExpressHistoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final ExpressSearchActivity activity;
	
	private final ExpressHistory history;
	
	ExpressHistoryItemClickListener(ExpressSearchActivity activity, ExpressHistory history) {
		this.activity = activity;
		this.history = history;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The position maps to history.data because the adapter was built from that same list. The
		// stored company and number are queried again, under the stored company.
		ExpressHistory h = history.data.get(position);
		activity.selectedCategory = ExpressSearchActivity.findCategory(h.com);
		activity.queryExpress(h.com, h.nu);
	}
}
