/*
 * Handles the confirm button of the group-buy delete dialog by passing the entity captured at long
 * press to deleteFavorite, so confirming acts on that object rather than on whatever row now sits
 * at its old index.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.DialogInterface;

import com.ralraren.zhqz.entities.TgListEntity;

final class TuanFavoriteDeleteListener implements DialogInterface.OnClickListener {

    final TuanFavoriteFragment owner;
    private final TgListEntity entity;

    TuanFavoriteDeleteListener(TuanFavoriteFragment owner, TgListEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteFavorite(entity);
    }
}
