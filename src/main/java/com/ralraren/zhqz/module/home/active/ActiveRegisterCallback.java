/*
 * Handles the registration POST response. It closes the loading dialog and always shows the server
 * message. It closes the form only on success, so a failed submission leaves the user's input in
 * place.
 */
package com.ralraren.zhqz.module.home.active;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.DialogUtils;

final class ActiveRegisterCallback extends ResultCallback<Base> {
    final ActiveRegisterActivity activity;

    ActiveRegisterCallback(ActiveRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        activity.showToast(result.message());
        if (result.success()) {
            activity.finish();
        }
    }
}
