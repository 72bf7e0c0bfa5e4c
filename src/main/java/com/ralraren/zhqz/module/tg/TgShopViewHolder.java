/*
 * Caches the child views of one shop row, plus the owning adapter, which binding and the row's
 * listeners reach for the context and distance origin.
 */
package com.ralraren.zhqz.module.tg;

import android.widget.TextView;

import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomListView;

final class TgShopViewHolder {
    final TgShopAdapter adapter;
    ClickableLayout shopLayout;
    TextView shopNameView;
    TextView distanceView;
    CustomListView tuanList;
    ClickableLayout moreButton;
    TextView moreCountView;

    TgShopViewHolder(TgShopAdapter adapter) {
        this.adapter = adapter;
    }
}
