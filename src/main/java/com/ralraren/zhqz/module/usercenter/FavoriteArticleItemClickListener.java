/*
 * Opens a tapped favorite article. The list position is converted to an items index, and the
 * activity is chosen by isTuJi: the image-set screen or the plain article screen. The item is
 * marked read and the adapter refreshed before launching, so the row already shows as read when
 * the user returns. The item travels under "intent_entity", and no result is requested.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.info.InfoImageActivity;

final class FavoriteArticleItemClickListener implements
        AdapterView.OnItemClickListener {

    final FavoriteArticleFragment owner;

    FavoriteArticleItemClickListener(FavoriteArticleFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int realPosition = owner.getItemPosition(position);
        InfoResult result = owner.items.get(realPosition);
        Intent intent;
        if (result.isTuJi()) {
            intent = new Intent(owner.getActivity(), InfoImageActivity.class);
        } else {
            intent = new Intent(owner.getActivity(), InfoActivity.class);
        }
        result.setReadState();
        owner.getAdapter().notifyDataSetChanged();
        intent.putExtra("intent_entity", result);
        owner.startActivity(intent);
    }

}
