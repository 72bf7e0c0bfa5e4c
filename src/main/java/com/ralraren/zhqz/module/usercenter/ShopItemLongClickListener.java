/*
 * Long-pressing a favorite shop maps the row to its items index and opens the fragment's delete
 * dialog for that shop.
 */
package com.ralraren.zhqz.module.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.ShopListEntity;

final class ShopItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ShopFavoriteFragment fragment;

    ShopItemLongClickListener(ShopFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        position = fragment.getItemPosition(position);
        final ShopListEntity entity = fragment.items.get(position);
        fragment.showDeleteDialog(entity);
        // Returning true consumes the long press, so the list does not also deliver a click.
        return true;
    }
}
