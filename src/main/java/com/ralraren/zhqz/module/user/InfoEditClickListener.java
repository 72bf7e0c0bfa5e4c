package com.ralraren.zhqz.module.user;

import android.view.View;

import com.ralraren.zhqz.media.DialogUtils;

final class InfoEditClickListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    InfoEditClickListener(UserInfoEditActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is sent unless at least one of the three checks reports a change. Otherwise the
        // user is told nothing was edited.
        if(!UserInfoEditActivity.access$600(this.activity) && !UserInfoEditActivity.access$700(this.activity) && !UserInfoEditActivity.access$800(this.activity)) {
            this.activity.showToast("未做任何修改");
        }
        else {
            DialogUtils.showLoading(this.activity);
        }
    }
}
