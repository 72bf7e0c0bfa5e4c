package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.net.ResultCallback;

final class TgListCallback extends ResultCallback<TgListEntity> {
    final TgListActivity activity;

    TgListCallback(TgListActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the response through without a success check, so onDataLoaded also sees failures.
     */
    @Override
    public final void onResult(TgListEntity base) {
        activity.onDataLoaded(base);
    }
}
