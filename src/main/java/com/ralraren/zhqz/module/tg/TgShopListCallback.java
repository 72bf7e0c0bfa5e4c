/*
 * Passes the shop-grouped list response straight to TgListActivity.onShopListLoaded. There is no
 * success check or dialog handling here, so that method also receives failures.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgListForShopEntity;
import com.ralraren.zhqz.net.ResultCallback;

final class TgShopListCallback extends ResultCallback<TgListForShopEntity> {
    final TgListActivity activity;

    TgShopListCallback(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(TgListForShopEntity base) {
        activity.onShopListLoaded(base);
    }
}
