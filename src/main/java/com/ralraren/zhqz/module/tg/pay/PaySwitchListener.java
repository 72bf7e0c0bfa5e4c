package com.ralraren.zhqz.module.tg.pay;

import android.widget.CompoundButton;

/**
 * Listener for checkbox change, refreshes the amount to pay
 */
final class PaySwitchListener implements CompoundButton.OnCheckedChangeListener {

	final PayOrderMoneyActivity activity;

	PaySwitchListener(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton btn, boolean checked) {
		// Runs on every state change, both checking and unchecking, so the amount follows the
		// boxes.
		activity.refreshPayAmount();
	}

}
