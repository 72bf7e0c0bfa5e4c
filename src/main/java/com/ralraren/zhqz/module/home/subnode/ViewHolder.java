/*
 * Holds a grid cell's image and title views; HomeCatAdapter stores it as the cell's tag for reuse.
 */
package com.ralraren.zhqz.module.home.subnode;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ViewHolder {
    final HomeCatAdapter adapter;

    ViewHolder(HomeCatAdapter adapter) {
        this.adapter = adapter;
    }

    CustomNetWorkImageView image;
    TextView title;

}
