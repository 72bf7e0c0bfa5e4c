package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.net.ResultCallback;

final class FavoriteArticleDeleteCallback extends ResultCallback<Base> {

    final FavoriteArticleFragment owner;
    private final InfoResult item;

    FavoriteArticleDeleteCallback(FavoriteArticleFragment owner, int position) {
        this.owner = owner;
        this.item = owner.items.get(position);
    }

    @Override
    public void onResult(Base base) {
        // Only a successful delete removes the row, the item that was at the captured index when
        // the request was sent.
        if (base.success()) {
            owner.items.remove(item);
            owner.getAdapter().notifyDataSetChanged();
        }
        // The server message is shown whether the delete worked or not.
        owner.showToast(base.message());
    }
}
