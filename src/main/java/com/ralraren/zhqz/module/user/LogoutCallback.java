/*
 * Handles the logout reply: it dismisses the loading dialog and, on success, opens the login
 * screen and closes the profile editor, so the editor is replaced rather than left underneath. The
 * server message is shown in either outcome.
 */
package com.ralraren.zhqz.module.user;

import android.content.Intent;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class LogoutCallback extends ResultCallback<Base> {
    final UserInfoEditActivity activity;

    LogoutCallback(UserInfoEditActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        if(result.success()) {
            this.activity.startActivity(new Intent(this.activity, UserLoginActivity.class));
            this.activity.finish();
        }

        this.activity.showToast(result.message());
    }
}
