/*
 * Dismisses the loading dialog first, then hands the response, success or failure alike, to
 * TgSimpleListActivity.onDataLoaded.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class TgSimpleListCallback extends ResultCallback<TgListEntity> {
    final TgSimpleListActivity activity;

    TgSimpleListCallback(TgSimpleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(TgListEntity base) {
        DialogUtils.dismissLoadingDialog();
        activity.onDataLoaded(base);
    }
}
