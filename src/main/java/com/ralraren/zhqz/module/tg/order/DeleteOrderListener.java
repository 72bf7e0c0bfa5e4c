/*
 * Positive-button handler of the delete-order dialog. It starts deletion of the order captured at
 * construction and then dismisses the pending dialog; the button index is ignored.
 */
package com.ralraren.zhqz.module.tg.order;

import android.content.DialogInterface;

import com.ralraren.zhqz.entities.TgOrderList;
import com.ralraren.zhqz.media.DialogUtils;

final class DeleteOrderListener implements DialogInterface.OnClickListener {
	
	final OrderListFragment fragment;
	
	private final TgOrderList order;
	
	DeleteOrderListener(OrderListFragment fragment, TgOrderList order) {
		this.fragment = fragment;
		this.order = order;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		OrderListFragment.deleteOrder(fragment, order);
		DialogUtils.dismissPendingDialog();
	}

}
