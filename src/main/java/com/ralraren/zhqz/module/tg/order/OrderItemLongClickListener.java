/*
 * Handles a long press on an order row by asking to delete that order. It returns true so Android
 * treats the long press as consumed.
 */
package com.ralraren.zhqz.module.tg.order;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgOrderList;

final class OrderItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final OrderListFragment fragment;
	
	OrderItemLongClickListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		TgOrderList order = (TgOrderList) fragment.items.get(fragment.getItemPosition(position));
		OrderListFragment.showDeleteDialog(fragment, order);
		return true;
	}

}
