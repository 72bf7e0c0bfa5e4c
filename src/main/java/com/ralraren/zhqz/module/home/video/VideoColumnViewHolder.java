/*
 * Caches the container, image, title and arrow of one column group row. VideoColumnAdapter uses it
 * to rebind a recycled row, including the background colour and arrow that depend on expanded
 * state, without looking the views up again.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class VideoColumnViewHolder {
    final VideoColumnAdapter adapter;
    LinearLayout container;
    CustomNetWorkImageView image;
    TextView title;
    ImageView arrow;



    VideoColumnViewHolder(VideoColumnAdapter adapter) {
        this.adapter = adapter;
    }
}
