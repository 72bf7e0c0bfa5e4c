/*
 * Lays out the tracking entries of one query as a timeline. Rows reuse a tagged
 * ExpressResultViewHolder. A row either opens a new day, with a visible time header and divider,
 * or continues the previous row's day with both hidden. Only the first row gets the selected dot
 * and background.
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
import com.ralraren.zhqz.entities.ExpressResult;

import java.util.ArrayList;

public final class ExpressResultAdapter extends BaseAdapter {
	
	Context context;
	
	private LayoutInflater inflater;
	private ArrayList<ExpressResult> results;
	
	public ExpressResultAdapter(Context context, ArrayList<ExpressResult> results) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.results = results;
	}

	@Override
	public final int getCount() {
		// A null list yields zero rows.
		return results != null ? results.size() : 0 ;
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
		
		ExpressResultViewHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.sub_express_result_item, null);
			holder = new ExpressResultViewHolder(this);
			holder.timeView = (TextView)convertView.findViewById(R.id.sub_express_result_item_time);
			holder.divider = (View)convertView.findViewById(R.id.sub_express_result_item_divider);
			holder.dotView = (ImageView)convertView.findViewById(R.id.sub_express_result_item_dot);
			holder.contentView = (TextView)convertView.findViewById(R.id.sub_express_result_item_content);
			convertView.setTag(holder);
		}else{
			holder = (ExpressResultViewHolder)convertView.getTag();
		}
		
		ExpressResult result = results.get(position);
		// Every branch sets visibility and drawables explicitly because a recycled row keeps
		// whatever its previous item set. Example: take rows 0 to 2, where isSameDay matches row 1
		// to row 0's time but not row 2 to row 1's. Row 0 shows the header with selected styling.
		// Row 1 hides the header and divider and uses normal styling. Row 2 shows the header with
		// normal styling.
		if (position != 0 && result.isSameDay(results.get(position - 1).time)) {
			holder.timeView.setVisibility(View.GONE);
			holder.divider.setVisibility(View.GONE);
			holder.dotView.setImageResource(R.drawable.express_dot_normal);
			holder.contentView.setBackgroundResource(R.drawable.express_ctx_normal);
		} else {
			holder.timeView.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.VISIBLE);
			holder.timeView.setText(result.getTimeString());
			if (position == 0) {
				holder.dotView.setImageResource(R.drawable.express_dot_selected);
				holder.contentView.setBackgroundResource(R.drawable.express_ctx_selected);
			} else {
				holder.dotView.setImageResource(R.drawable.express_dot_normal);
				holder.contentView.setBackgroundResource(R.drawable.express_ctx_normal);
			}
		}
		holder.contentView.setText(result.time + "  " + result.context);
		return convertView;
	}
}
