/*
 * Row holder for ImageAdapter that keeps the row's network image view, so recycled rows skip
 * lookups.
 */
package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ImageViewHolder {

    CustomNetWorkImageView image;
    final ImageAdapter adapter;

    ImageViewHolder(ImageAdapter adapter) {
        this.adapter = adapter;
    }
}
