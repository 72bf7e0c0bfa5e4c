/*
 * Handles the reply to a profile update that carries a photo. On success it deletes the file from
 * PhotoHelper.getPhotoFile, stores the returned user in UserSession and closes the editor; on
 * failure the file stays on disk. The loading dialog is dismissed first and the server message is
 * shown either way.
 */
package com.ralraren.zhqz.module.user;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PhotoHelper;

final class InfoEditUpdateCallback extends ResultCallback<User> {
    final UserInfoEditActivity activity;

    InfoEditUpdateCallback(UserInfoEditActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onResult(User result) {
        DialogUtils.dismissLoadingDialog();
        if(result.success()) {
            PhotoHelper.getPhotoFile().delete();
            UserSession.getInstance().updateUser(result.data);
            this.activity.finish();
        }

        this.activity.showToast(result.message());
    }
}
