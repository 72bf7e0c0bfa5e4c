/*
 * Forwards a toggle result to the payment page; only success moves on to the success screen, and
 * false is ignored.
 */
package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.module.tg.pay2.ToggleListener;

final class PayToggleListener implements ToggleListener {

	final PayOrderMoneyActivity activity;

	PayToggleListener(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onToggle(boolean success) {
		if (success) {
			activity.goToPaySuccess();
		}
	}
}
