package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class FavoriteArticleDeleteCallback extends ResultCallback<Base> {

    final FavoriteArticleFragment owner;
    private final int position;

    FavoriteArticleDeleteCallback(FavoriteArticleFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onResult(Base base) {
        // Only a successful delete removes the row, by the index captured when the request was
        // sent.
        if (base.success()) {
            owner.items.remove(position);
            owner.getAdapter().notifyDataSetChanged();
        }
        // The server message is shown whether the delete worked or not.
        owner.showToast(base.message());
    }
}
