package com.ralraren.zhqz.module.tg.pay;

import com.ralraren.zhqz.entities.AllCoins;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

/**
 * Callback for the user's coin balance request, shows the pay page afterwards
 */
final class PayCoinsCallback extends ResultCallback<AllCoins> {

	/**
	 * Loading dialog closes on any response. On failure or an unparsable coins string, points
	 * keeps its previous value, and setupViews still runs.
	 */
	final PayOrderMoneyActivity activity;

	PayCoinsCallback(PayOrderMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(AllCoins result) {
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			try {
				activity.points = Integer.parseInt(result.data.coins);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		activity.setupViews();
	}
}
