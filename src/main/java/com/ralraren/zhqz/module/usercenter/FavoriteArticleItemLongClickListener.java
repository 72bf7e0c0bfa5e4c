/*
 * Routes a long press to the article delete dialog with the raw list position; returning true
 * consumes the long press, so no regular item click follows.
 */
package com.ralraren.zhqz.module.usercenter;

import android.view.View;
import android.widget.AdapterView;

final class FavoriteArticleItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final FavoriteArticleFragment owner;

    FavoriteArticleItemLongClickListener(FavoriteArticleFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        owner.showDeleteDialog(position);
        return true;
    }

}
