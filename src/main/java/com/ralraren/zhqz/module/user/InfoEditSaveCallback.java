/*
 * Handles the reply to a profile save: it dismisses the loading dialog and, on success, stores the
 * returned user in UserSession and closes the editor. The server message is shown in both
 * outcomes, after finish on success.
 */
package com.ralraren.zhqz.module.user;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class InfoEditSaveCallback extends ResultCallback<User> {
    final UserInfoEditActivity activity;

    InfoEditSaveCallback(UserInfoEditActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onResult(User result) {
        DialogUtils.dismissLoadingDialog();
        if(result.success()) {
            UserSession.getInstance().updateUser(result.data);
            this.activity.finish();
        }

        this.activity.showToast(result.message());
    }
}
