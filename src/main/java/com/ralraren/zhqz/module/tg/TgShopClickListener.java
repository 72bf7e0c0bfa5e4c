/*
 * Opens the shop detail screen for the shop bound when this listener was made, reaching the
 * context through the row holder's adapter.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;

import com.ralraren.zhqz.entities.TgListForShopEntity;
import com.ralraren.zhqz.media.IntentNavigator;

final class TgShopClickListener implements View.OnClickListener {
    final TgShopViewHolder holder;
    private final TgListForShopEntity entity;

    TgShopClickListener(TgShopViewHolder holder, TgListForShopEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        IntentNavigator.startShopDetail(holder.adapter.context, entity.sid);
    }
}
