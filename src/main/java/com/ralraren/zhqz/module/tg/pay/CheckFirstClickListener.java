/*
 * Click handler that forces the cash box on and the wallet box off, so the two checkboxes act as a
 * single choice.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.view.View;

/**
 * Listener for cash check box only click 
 */
final class CheckFirstClickListener implements View.OnClickListener {

	final PayOrderMoneyActivity activity;

	CheckFirstClickListener(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 保证只选中一个
		activity.cashCheckBox.setChecked(true);
		activity.walletCheckBox.setChecked(false);
	}
}
