/*
 * Re-runs a violation query from a tapped history row, passing that record's hphm, hpzl and
 * classno straight to queryViolations, so no form input is read or checked. The position indexes
 * the list the adapter shows.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.IllegalHistory;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener
{

	HistoryItemClickListener(IllegalSercherActivity activity, IllegalHistory ih)
	{
		this.activity = activity;
		history = ih;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		IllegalHistory item = history.data.get(position);
		activity.queryViolations(item.hphm, item.hpzl, item.classno);
	}

	final IllegalSercherActivity activity;
	private final IllegalHistory history;
}
