/*
 * Caches one row's child views so that ActiveListAdapter can rebind a recycled row without
 * searching its layout again.
 */
package com.ralraren.zhqz.module.home.active;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ActiveListViewHolder {
    final ActiveListAdapter adapter;
    TextView nameView;
    CustomNetWorkImageView picView;
    TextView joinNumView;
    TextView startTimeView;
    TextView endTimeView;

    ActiveListViewHolder(ActiveListAdapter adapter) {
        this.adapter = adapter;
    }
}
