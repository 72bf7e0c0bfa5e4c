/*
 * Receives a page of favorite shops, closes the loading dialog and passes the whole response on to
 * the fragment's onDataLoaded.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.ShopListEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class ShopEntityCallback extends ResultCallback<ShopListEntity> {

    final ShopFavoriteFragment fragment;

    ShopEntityCallback(ShopFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ShopListEntity result) {
        DialogUtils.dismissLoadingDialog();
        fragment.onDataLoaded(result);
    }
}
