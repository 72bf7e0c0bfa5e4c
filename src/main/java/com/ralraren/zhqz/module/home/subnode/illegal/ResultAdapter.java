/*
 * Binds each violation record in the result activity's entity.lists to a row with date, place, act
 * and a formatted fine line. All data is read through the activity rather than copied. Rows
 * alternate background colours and reuse their views through ResultViewHolder.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.IllegalEntity;

final class ResultAdapter extends BaseAdapter{

	ResultAdapter(IllegalResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		
		// A null entity or null lists yields zero rows.
		return activity.entity != null && activity.entity.lists != null ? activity.entity.lists.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ResultViewHolder holder = null;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.listview_item_illegal_node, null);
			holder = new ResultViewHolder(ResultAdapter.this);
			holder.root = (LinearLayout)convertView.findViewById(R.id.linerlayout_content);
			holder.dateView = (TextView)convertView.findViewById(R.id.textview_date);
			holder.areaView = (TextView)convertView.findViewById(R.id.textview_area);
			holder.actView = (TextView)convertView.findViewById(R.id.textview_act);
			holder.fineView = (TextView)convertView.findViewById(R.id.textview_fine);
			convertView.setTag(holder);
		}else
			holder = (ResultViewHolder)convertView.getTag();
		IllegalEntity.ViolationCar car = activity.entity.lists.get(position);
		// Even positions get gray_light and odd ones white, so rows 0 and 2 are gray and row 1 is
		// white.
		holder.root.setBackgroundColor(activity.getResources().getColor(position % 2 == 0 ? R.color.gray_light : R.color.white));
		holder.dateView.setText(activity.entity.hphm + "  " + car.date);
		holder.areaView.setText("违章地点：" + car.area);
		holder.actView.setText("违章行为：" + car.act);
		// The status text passes through the activity's shared status field, which is overwritten
		// for each row just before use.
		if (car.isHandled(car.handled)) {
			activity.status = "已处罚";
		}else
			activity.status = "未处罚";
		// Html.fromHtml renders money, fen and status in colour #e92018, with non-breaking spaces
		// between the labels.
		holder.fineView.setText(Html.fromHtml("罚款&nbsp&nbsp<font color=\"#e92018\">" + car.money + "</font> &nbsp 扣分&nbsp&nbsp" + "<font color=\"#e92018\">" 
		+car.fen + "</font>" + " &nbsp 处罚状态&nbsp&nbsp" + "<font color=\"#e92018\">" + activity.status + "</font>"));
		return convertView;
	}
	
	final IllegalResultActivity activity;

}
