/*
 * Dismisses the loading dialog shown before each load, then passes the loaded page to the
 * fragment's onDataLoaded for list handling.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class TuanFavoriteLoadCallback extends ResultCallback<TgListEntity> {

    final TuanFavoriteFragment owner;

    TuanFavoriteLoadCallback(TuanFavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(TgListEntity base) {
        DialogUtils.dismissLoadingDialog();
        owner.onDataLoaded(base);
    }

}
