package com.ralraren.zhqz.module.tg;

import android.app.Activity;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class AddressCreateCallback extends ResultCallback<Base> {

    final TgAddressCreateActivity activity;

    AddressCreateCallback(TgAddressCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * A saved address returns RESULT_OK, on which the address list reloads. A failure keeps the
     * form open with the server message.
     */
    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        activity.showToast(result.message());
        if (result.success()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
