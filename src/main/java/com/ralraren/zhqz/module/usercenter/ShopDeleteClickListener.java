/*
 * Dialog button handler that keeps the long-pressed shop entity and, when pressed, passes it to
 * the fragment's deleteFavorite.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.DialogInterface;

import com.ralraren.zhqz.entities.ShopListEntity;

final class ShopDeleteClickListener implements DialogInterface.OnClickListener {

    final ShopFavoriteFragment fragment;
    private final ShopListEntity entity;

    ShopDeleteClickListener(ShopFavoriteFragment fragment, ShopListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        fragment.deleteFavorite(entity);
    }
}
