package com.ralraren.zhqz.module.user;

import android.app.Activity;
import android.content.Intent;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class RegisterCallback extends ResultCallback<User> {
    final UserRegisterActivity activity;

    RegisterCallback(UserRegisterActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onResult(User result) {
        DialogUtils.dismissLoadingDialog();
        // Success returns RESULT_OK (-1) with the number under "username" and closes the screen
        // without saving the user. The message shows either way.
        if(result.success()) {
            this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("username", this.activity.phoneEdit.getText().toString().trim()));
            this.activity.finish();
        }

        this.activity.showToast(result.message());
    }
}
