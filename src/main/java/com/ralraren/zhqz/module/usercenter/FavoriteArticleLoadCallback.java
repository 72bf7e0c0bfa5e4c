/*
 * Hands each loaded page of favorite articles straight to the fragment's onDataLoaded, which does
 * the list handling.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class FavoriteArticleLoadCallback extends ResultCallback<InfoResult> {

    final FavoriteArticleFragment owner;

    FavoriteArticleLoadCallback(FavoriteArticleFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(InfoResult base) {
        owner.onDataLoaded(base);
    }

}
