/*
 * Resolves the long-pressed group-buy entity at once and hands it to the delete dialog, so later
 * confirmation uses the object itself. Returning true consumes the long press, so no regular item
 * click follows.
 */
package com.ralraren.zhqz.module.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgListEntity;

final class TuanFavoriteItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final TuanFavoriteFragment owner;

    TuanFavoriteItemLongClickListener(TuanFavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        TgListEntity delTuan = owner.items.get(owner.getItemPosition(position));
        owner.showDeleteDialog(delTuan);
        return true;
    }

}
