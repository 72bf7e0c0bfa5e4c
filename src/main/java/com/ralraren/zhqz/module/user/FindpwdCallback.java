/*
 * Handles the reply to a password recovery request: it closes the loading dialog and shows the
 * server message in both outcomes. Only on success does it record the send time with
 * SmsRateLimiter and close the recovery screen.
 */
package com.ralraren.zhqz.module.user;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.SmsRateLimiter;

final class FindpwdCallback extends ResultCallback<Base> {
    final UserFindpwdActivity activity;

    FindpwdCallback(UserFindpwdActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        this.activity.showToast(result.message());
        if(result.success()) {
            SmsRateLimiter.getInstance().recordSendTime();
            this.activity.finish();
        }
    }
}
