/*
 * Opens the deal detail for a tapped nested row, reading the deal from the shop's full tuans list
 * by position. A limited adapter shows the first rows in order, so positions line up both before
 * and after expanding.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.TgListForShopEntity;
import com.ralraren.zhqz.media.IntentNavigator;

final class TgTuanItemClickListener implements AdapterView.OnItemClickListener {
    final TgShopViewHolder holder;
    private final TgListForShopEntity entity;

    TgTuanItemClickListener(TgShopViewHolder holder, TgListForShopEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        IntentNavigator.startTgDetail(holder.adapter.context, entity.tuans.get(position).id);
    }
}
