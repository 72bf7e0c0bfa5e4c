/*
 * Caches the child views of one deal row, so TgTuanAdapter looks them up only when it inflates a
 * row. It also keeps the adapter, so binding can read its title mode and distance origin.
 */
package com.ralraren.zhqz.module.tg;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class TgTuanViewHolder {
    final TgTuanAdapter adapter;
    CustomNetWorkImageView image;
    ImageView presaleBadge;
    TextView shopNameView;
    TextView distanceView;
    TextView titleView;
    TextView priceView;
    TextView oldPriceView;
    TextView soldView;
    ImageView stateImage;
    TextView titleOnlyView;

    TgTuanViewHolder(TgTuanAdapter adapter) {
        this.adapter = adapter;
    }
}
