/*
 * Receives the gift list and stores it on the activity. The list's coins string is parsed into the
 * activity's coin count, which is saved to the user session before the gifts are redrawn. A failed
 * reply only shows a toast.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.GiftList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class GiftListCallback extends ResultCallback<GiftList> {

    final GiftActivity activity;

    GiftListCallback(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(GiftList result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            activity.giftList = result.data;
            try {
                // A coins string that does not parse counts as 0, and that 0 is also written to
                // the session.
                activity.coins = Integer.parseInt(activity.giftList.coins);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                activity.coins = 0;
            }
            UserSession.getInstance().updateCoins(String.valueOf(activity.coins));
            GiftActivity.populateGifts(activity);
        } else {
            activity.showToast(result.message());
        }
    }
}
