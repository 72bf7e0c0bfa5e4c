/*
 * Handles the reply to an exchange request. It closes the loading dialog and, on success, applies
 * the exchange of the gift through GiftActivity.onExchangeSuccess. It then shows the server's
 * message as a toast whether the exchange succeeded or failed.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.Gift;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class GiftExchangeCallback extends ResultCallback<Base> {

    final GiftActivity activity;
    private final Gift gift;

    GiftExchangeCallback(GiftActivity activity, Gift gift) {
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            GiftActivity.onExchangeSuccess(activity, gift);
        }
        activity.showToast(result.message());
    }
}
