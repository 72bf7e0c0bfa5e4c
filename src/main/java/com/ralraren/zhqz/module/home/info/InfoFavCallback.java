/*
 * Handles the reply to adding or removing a favorite: it closes the loading dialog and, only on
 * success, flips the article's faved flag and redraws the icon.
 */
package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoFavCallback extends ResultCallback<Base> {

    final InfoBaseActivity activity;

    InfoFavCallback(InfoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            activity.detail.reversalFaved();
            activity.updateFavIcon();
        }
        // The server message is shown whether or not the call succeeded.
        activity.showToast(result.message());
    }
}
