/*
 * Mirror of the cash handler: a click turns the wallet box on and the cash box off, keeping one
 * choice.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.view.View;

final class CheckSecondClickListener implements View.OnClickListener {

	final PayOrderMoneyActivity activity;

	CheckSecondClickListener(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 保证只选中一个
		activity.walletCheckBox.setChecked(true);
		activity.cashCheckBox.setChecked(false);
	}
}
