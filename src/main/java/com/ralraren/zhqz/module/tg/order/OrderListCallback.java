/*
 * Passes every order-list response unchanged to the owning fragment's onDataLoaded, leaving all
 * handling to the fragment.
 */
package com.ralraren.zhqz.module.tg.order;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgOrderList;
import com.ralraren.zhqz.net.ResultCallback;

final class OrderListCallback extends ResultCallback<TgOrderList> {
	
	final OrderListFragment fragment;
	
	OrderListCallback(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(TgOrderList ra) {
		fragment.onDataLoaded(ra);
	}

}
