/*
 * Opens the right screen when an order row is tapped. The list position is mapped through
 * getItemPosition into fragment.items. A paid order opens its detail screen by order id; an unpaid
 * one goes to payment with its single-order form and an empty string.
 */
package com.ralraren.zhqz.module.tg.order;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgOrderList;
import com.ralraren.zhqz.media.IntentNavigator;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {
	
	final OrderListFragment fragment;
	
	OrderItemClickListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TgOrderList order = (TgOrderList) fragment.items.get(fragment.getItemPosition(position));
		if (order.isPayed()) {
			IntentNavigator.startOrderDetail(fragment.getActivity(), order.orderid);
		} else {
			IntentNavigator.startPayOrderMoney(fragment.getActivity(), order.getSingleOrder(), "");
		}
	}
	
}
