/*
 * Caches the child views of one info list row so InfoListAdapter can rebind a recycled row without
 * looking them up again; the fields are filled once when the row is inflated, and owner is the
 * adapter that made it.
 */
package com.ralraren.zhqz.module.home.info;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class InfoViewHolder {
    TextView title;
    TextView hits;
    TextView commentCount;
    TextView videoTag;
    final InfoListAdapter owner;
    LinearLayout container;

    CustomNetWorkImageView coverImage;
    ImageView playIcon;
    RelativeLayout coverLayout;

    CustomNetWorkImageView thumbImage;
    CustomNetWorkImageView picOne;
    CustomNetWorkImageView picTwo;
    CustomNetWorkImageView picThree;
    LinearLayout picsLayout;

    InfoViewHolder(InfoListAdapter owner) {
        this.owner = owner;
    }
}
