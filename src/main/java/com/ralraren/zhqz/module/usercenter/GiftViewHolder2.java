/*
 * Holds the views of one redeemed-gift row, cached in the row's tag by the adapter so recycled
 * rows skip the view lookups.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class GiftViewHolder2 {

    CustomNetWorkImageView image;
    TextView cost;
    TextView time;
    TextView status;
    TextView title;
    final GiftMineAdapter adapter;

    GiftViewHolder2(GiftMineAdapter adapter) {
        this.adapter = adapter;
    }
}
