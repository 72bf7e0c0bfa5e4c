/*
 * Caches a station row's three text views so that BikeListAdapter avoids repeated findViewById
 * lookups.
 */
package com.ralraren.zhqz.module.home.bike;

import android.widget.TextView;

final class BikeViewHolder {
    final BikeListAdapter adapter;
    TextView availView;
    TextView distanceView;
    TextView nameView;

    BikeViewHolder(BikeListAdapter baseadapter) {
        adapter = baseadapter;
    }
}
