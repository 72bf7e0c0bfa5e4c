/*
 * Binds a list of IllegalHistory records to rows that show the hphm value and the time string,
 * recycling row views through HistoryViewHolder tags.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.IllegalHistory;

import java.util.ArrayList;

public final class HistoryAdapter extends BaseAdapter{
	
	public HistoryAdapter(Context context, ArrayList<IllegalHistory> histories) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.histories = histories;
	}

	@Override
	public int getCount() {
		
		// A null list counts as empty, so the list shows no rows instead of failing.
		return histories == null ? 0 : histories.size();
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the position rather than the record; the click listener looks records up by
		// position in the same list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		HistoryViewHolder holder = null;
		// A new row is inflated and its two text views are cached in a holder stored as the view
		// tag. A recycled row reuses that holder, so the lookups run once per row view.
		if (convertView == null){
			convertView = inflater.inflate(R.layout.listview_item_illegal_history, null);
			holder = new HistoryViewHolder(HistoryAdapter.this);
			holder.plateView = (TextView)convertView.findViewById(R.id.textview_plate_num);
			holder.timeView = (TextView)convertView.findViewById(R.id.textview_search_time);
			convertView.setTag(holder);
		}else 
			holder = (HistoryViewHolder)convertView.getTag();
		IllegalHistory ih = histories.get(position);
		holder.plateView.setText(ih.hphm);
		holder.timeView.setText(ih.getTimeString());
		return convertView;
	}

	
	Context context;
	LayoutInflater inflater;
	ArrayList<IllegalHistory> histories;
}
