/*
 * Holds the looked-up views of one recycled order row, so OrderListAdapter can rebind the row
 * without repeating findViewById.
 */
package com.ralraren.zhqz.module.tg.order;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class OrderListViewHolder {
	
	final OrderListAdapter adapter;
	
	OrderListViewHolder(OrderListAdapter adapter) {
		this.adapter = adapter;
	}
	
	CustomNetWorkImageView coverImage;
	TextView titleText;
	TextView orderIdText;
	TextView quantityText;
	TextView totalPriceText;
	TextView timeText;
	TextView statusText;
	TextView tagText;
	
}
