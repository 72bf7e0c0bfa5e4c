/*
 * Opens the detail screen for a tapped group-buy favorite. The list position is converted to an
 * items index and the entity looked up there. Its id and the index are both sent along, and the
 * screen is started for result with code 1019, so TuanFavoriteFragment.onActivityResult can remove
 * that row by index.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.module.tg.TgDetailActivity;

final class TuanFavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final TuanFavoriteFragment owner;

    TuanFavoriteItemClickListener(TuanFavoriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int realPosition = owner.getItemPosition(position);
        Fragment fragment = owner;
        TgListEntity entity = owner.items.get(realPosition);
        Intent intent = new Intent(fragment.getActivity(), TgDetailActivity.class);
        intent.putExtra("intent_key", entity.id);
        intent.putExtra("intent_key_second", realPosition);
        fragment.startActivityForResult(intent, 1019);
    }
}
