package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.BaseListResult;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class ImageListCallback extends ResultCallback<BaseListResult<String>> {

    final TgImageListActivity activity;

    ImageListCallback(TgImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BaseListResult<String> result) {

        DialogUtils.dismissLoadingDialog();
        // Success stores the URLs before bindImages reads them. On failure the screen closes after
        // the toast.
        if (result.success()) {
            activity.imageUrls = result.data;
            TgImageListActivity.bindImages(activity);
        } else {
            activity.showToast(result.message());
            activity.finish();
        }
    }
}
