/*
 * Handles the server's answer to a group-buy favorite delete. The loading dialog that
 * deleteFavorite showed is dismissed first, whatever the outcome. On success the captured entity
 * is removed by object, so the right row goes even if indices shifted while the request was
 * pending, and then the owner's view is refreshed. The server message is shown in both cases.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class TuanFavoriteDeleteCallback extends ResultCallback<Base> {

    final TuanFavoriteFragment owner;
    private final TgListEntity entity;

    TuanFavoriteDeleteCallback(TuanFavoriteFragment owner, TgListEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onResult(Base base) {
        DialogUtils.dismissLoadingDialog();
        if (base.success()) {
            owner.items.remove(entity);
            owner.refreshView();
        }
        owner.showToast(base.message());
    }
}
