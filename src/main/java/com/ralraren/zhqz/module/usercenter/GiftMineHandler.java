/*
 * Receives the result of the redeemed-gifts request for the gift screen. The loading dialog is
 * dismissed first, whatever the outcome. On success the data is stored in the activity's giftMine
 * field before showGiftList reads it; on failure the server message is shown.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.GiftMine;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class GiftMineHandler extends ResultCallback<GiftMine> {

    final GiftMineActivity activity;

    GiftMineHandler(GiftMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GiftMine base) {
        DialogUtils.dismissLoadingDialog();
        if (base.success()) {
            activity.giftMine = base.data;
            GiftMineActivity.showGiftList(activity);
        } else {
            activity.showToast(base.message());
        }
    }
}
