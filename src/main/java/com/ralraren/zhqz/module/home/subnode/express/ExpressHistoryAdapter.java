/*
 * Supplies the rows of the past-lookups list, one per ExpressHistory entry passed in. Rows reuse a
 * tagged ExpressHistoryViewHolder. Each row shows the entry's icon and a label made of the courier
 * title and the tracking number. The title is looked up by the entry's company code in
 * ExpressSearchActivity's static category list.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ExpressHistory;

import java.util.ArrayList;

public final class ExpressHistoryAdapter extends BaseAdapter {
	
	Context context;
	LayoutInflater inflater;
	ArrayList<ExpressHistory> histories;
	
	public ExpressHistoryAdapter(Context context, ArrayList<ExpressHistory> histories) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.histories = histories;
	}
	
	@Override
	public final int getCount() {
		// A null list yields zero rows.
		return histories == null ? 0 : histories.size();
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ExpressHistoryViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sub_express_history_item, null);
			holder = new ExpressHistoryViewHolder(this);
			holder.icon = (ImageView)convertView.findViewById(R.id.sub_express_history_item_icon);
			holder.text = (TextView)convertView.findViewById(R.id.sub_express_history_item_text);
			convertView.setTag(holder);
		} else {
			holder = (ExpressHistoryViewHolder)convertView.getTag();
		}
		ExpressHistory history = histories.get(position);
		holder.icon.setImageBitmap(history.getIcon(holder.adapter.context));
		// The label is the title, one space, then the number. For example, a category titled
		// "Alpha" and the number "123" give "Alpha 123". The lookup relies on the entry's company
		// code appearing in the loaded category list.
		holder.text.setText(ExpressSearchActivity.findCategory(history.com).title + " "  + history.nu);
		return convertView;
	}

}
