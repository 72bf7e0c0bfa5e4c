/*
 * Holds the three child views of one spot grid cell, so TourismAdapter can rebind a recycled cell
 * without looking them up again.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class TourismViewHolder {
    final TourismAdapter adapter;
    TextView nameView;
    TextView levelView;
    CustomNetWorkImageView imageView;

    TourismViewHolder(TourismAdapter adapter) {
        this.adapter = adapter;
    }
}
