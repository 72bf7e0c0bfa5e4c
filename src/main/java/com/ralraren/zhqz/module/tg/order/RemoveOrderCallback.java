/*
 * Handles the reply to removing one order from OrderListFragment's list. It dismisses the loading
 * dialog, and on success drops that entry and refreshes the adapter. The server message is shown
 * either way.
 */
package com.ralraren.zhqz.module.tg.order;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgOrderList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class RemoveOrderCallback extends ResultCallback<Base> {

	private final TgOrderList orderList;
	final OrderListFragment activity;

	RemoveOrderCallback(OrderListFragment activity, TgOrderList orderList) {
		this.orderList = orderList;
		this.activity = activity;
	}

	@Override
	public final void onResult(Base result) {

		DialogUtils.dismissLoadingDialog();

		if (result.success()) {
			activity.items.remove(orderList);
			activity.getAdapter().notifyDataSetChanged();
		}
		activity.showToast(result.message());
	}
}
