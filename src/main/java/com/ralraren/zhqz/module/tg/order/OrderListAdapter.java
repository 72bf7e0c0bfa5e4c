/*
 * Binds TgOrderList orders to rows of the order list. Rows are recycled through
 * OrderListViewHolder, so views are looked up only when a row is first inflated. Each bind sets
 * the cover, title, number, quantity, price, time, a status word that matches the tap action, and
 * a price label that depends on the order type.
 */
package com.ralraren.zhqz.module.tg.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgOrderList;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class OrderListAdapter extends ItemAdapter<TgOrderList> {
	LayoutInflater inflater;
	
	public OrderListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		// A null item list counts as empty, so the list draws no rows before data arrives.
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position rather than the order; the click listeners read the order from
		// fragment.items instead.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		OrderListViewHolder holder;
		// A recycled row already carries its holder as its tag, so only new rows pay for inflation
		// and lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.order_list_item, null);
			holder = new OrderListViewHolder(this);
			holder.coverImage = (CustomNetWorkImageView) convertView.findViewById(R.id.order_cover_image);
			holder.titleText = (TextView) convertView.findViewById(R.id.order_title);
			holder.orderIdText = (TextView) convertView.findViewById(R.id.order_number);
			holder.quantityText = (TextView) convertView.findViewById(R.id.order_quantity);
			holder.totalPriceText = (TextView) convertView.findViewById(R.id.order_price);
			holder.tagText = (TextView) convertView.findViewById(R.id.order_tag);
			holder.timeText = (TextView) convertView.findViewById(R.id.oder_time);
			holder.statusText = (TextView) convertView.findViewById(R.id.order_status);
			convertView.setTag(holder);
		} else {
			holder = (OrderListViewHolder) convertView.getTag();
		}
		
		TgOrderList order = this.items.get(position);
		
		holder.coverImage.setImageUrl(ApiUrls.absoluteUrl(order.tuan_info.picurl), ImageLoaderHolder.getInstance().getImageLoader());
		holder.titleText.setText(order.tuan_info.title);
		holder.orderIdText.setText("订单号：" + order.orderid);
		holder.quantityText.setText(order.nums);
		holder.totalPriceText.setText(order.totalprice);
		holder.timeText.setText(DateFormatter.formatDate(order.time_order, 103));
		
		// Paid orders show 查看 (view) and unpaid ones show 付款 (pay), matching where
		// OrderItemClickListener sends each kind.
		if (order.isPayed()) {
			holder.statusText.setText("查看");
		} else {
			holder.statusText.setText("付款");
		}

		// The type checks run in order, so an order that is both a lottery and a group buy gets
		// the lottery label.
		if (order.isLottery()) {
			holder.tagText.setText("抽奖费：");
		} else if (order.isTuan()) {
			holder.tagText.setText("总价：");
		} else if (order.isTgChefang()) {
			holder.tagText.setText("报名费：");
		}
		
		return convertView;
	}
	
}
