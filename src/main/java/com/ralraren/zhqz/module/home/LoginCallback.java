/*
 * On a successful login reply, takes the user from the data field, copies onto it the mobile and
 * local password of the user that was sent, and saves it to UserSession. A failed reply is
 * ignored.
 */
package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ResultCallback;

final class LoginCallback extends ResultCallback<User> {
    final HomeSessionManager manager;
    private final User user;

    LoginCallback(HomeSessionManager manager, User user) {
        this.manager = manager;
        this.user = user;
    }

    @Override
    public final void onResult(User baseResult) {
        if (baseResult.success()) {
            User result = baseResult.data;
            result.setUserNameAndPsd(this.user.mobile, this.user.local_psd);
            UserSession.saveUser(result);
        }
    }
}
