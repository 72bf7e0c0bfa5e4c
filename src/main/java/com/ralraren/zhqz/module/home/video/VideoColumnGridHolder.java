/*
 * Caches the name view of one sub-column grid cell, so VideoColumnGridAdapter can rebind a
 * recycled cell directly.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.TextView;

final class VideoColumnGridHolder {
    final VideoColumnGridAdapter adapter;
    TextView nameView;

    VideoColumnGridHolder(VideoColumnGridAdapter adapter) {
        this.adapter = adapter;
    }
}
