/*
 * Caches one coupon row's views and the adapter that made it, so a recycled row is refilled
 * without finding its views again.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class CouponViewHolder {

    CustomNetWorkImageView image;
    TextView title;
    TextView price;
    TextView date;
    TextView action;
    TextView status;

    final CouponListAdapter adapter;

    CouponViewHolder(CouponListAdapter adapter) {
        this.adapter = adapter;
    }
}
