/*
 * Handles the login reply, dismissing the loading dialog first and showing the server message in
 * every outcome. On success the returned user, with credentials attached, is saved to UserSession,
 * and the login screen returns RESULT_OK to the screen that started it before closing.
 */
package com.ralraren.zhqz.module.user;

import android.app.Activity;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class LoginCallback extends ResultCallback<User> {
    final UserLoginActivity activity;
    private final String account;
    private final String password;

    LoginCallback(UserLoginActivity activity0, String account, String password) {
        super();
        this.activity = activity0;
        this.account = account;
        this.password = password;
    }

    @Override
    public final void onResult(User result) {
        DialogUtils.dismissLoadingDialog();
        if(result.success()) {
            User user2 = result.data;
            // The account and password come from the constructor, captured when the request was
            // made, not from the reply.
            user2.setUserNameAndPsd(this.account, this.password);
            UserSession.getInstance().saveUser(user2);
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }

        this.activity.showToast(result.message());
    }
}
