/*
 * Caches one gift row's image, name, info and price views, plus the adapter that created it, in
 * the row's tag.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class GiftViewHolder {

    CustomNetWorkImageView image;
    TextView name;
    TextView info;
    TextView price;

    final GiftAdapter adapter;

    GiftViewHolder(GiftAdapter adapter) {
        this.adapter = adapter;
    }
}
