/*
 * Handles the confirm button of the article delete dialog: the raw list-view position captured at
 * long press is converted with getItemPosition only now, and that index is passed to
 * deleteFavorite.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.DialogInterface;

final class FavoriteArticleDeleteListener implements DialogInterface.OnClickListener {

    final FavoriteArticleFragment owner;
    private final int position;

    FavoriteArticleDeleteListener(FavoriteArticleFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteFavorite(owner.getItemPosition(position));
    }
}
