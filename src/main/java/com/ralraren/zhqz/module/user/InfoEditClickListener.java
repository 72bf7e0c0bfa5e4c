package com.ralraren.zhqz.module.user;

import android.view.View;

final class InfoEditClickListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    InfoEditClickListener(UserInfoEditActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is sent unless at least one of the three checks reports a change. Otherwise the
        // user is told nothing was edited. A check that sends shows the loading dialog itself, so
        // a check that fails leaves none on screen.
        if(!UserInfoEditActivity.changePassword(this.activity) && !UserInfoEditActivity.uploadHeadpic(this.activity) && !UserInfoEditActivity.updateNickname(this.activity)) {
            this.activity.showToast("未做任何修改");
        }
    }
}
