package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class DetailLoadCallback extends ResultCallback<TgDetail> {

    final TgDetailActivity activity;

    DetailLoadCallback(TgDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * On success the layout is bound with the loaded detail. On failure the screen has no layout
     * to show, so it closes after the message.
     */
    @Override
    public final void onResult(TgDetail result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            activity.detail = result.data;
            TgDetailActivity.bindDetail(activity);
        } else {
            activity.showToast(result.message());
            activity.finish();
        }
    }
}
