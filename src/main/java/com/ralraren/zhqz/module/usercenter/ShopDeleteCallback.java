/*
 * Finishes removing a favorite shop. On success the entity is dropped from the fragment's items
 * and the list is redrawn. In every case the loading dialog is closed and the server's message is
 * shown.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.ShopListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class ShopDeleteCallback extends ResultCallback<Base> {

    final ShopFavoriteFragment fragment;
    private final ShopListEntity entity;

    ShopDeleteCallback(ShopFavoriteFragment fragment, ShopListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onResult(Base result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            fragment.items.remove(entity);
            fragment.refreshView();
        }
        fragment.showToast(result.message());
    }
}
