/*
 * Dialog button handler that keeps the chosen gift and, when pressed, passes it to
 * GiftActivity.exchangeGift to send the exchange.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.DialogInterface;

import com.ralraren.zhqz.entities.Gift;

final class GiftExchangeClickListener implements DialogInterface.OnClickListener {

    final GiftActivity activity;
    private final Gift gift;

    GiftExchangeClickListener(GiftActivity activity, Gift gift) {
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        GiftActivity.exchangeGift(activity, gift);
    }
}
