/*
 * Caches one bus row's text views so BusAdapter can rebind a recycled row without calling
 * findViewById again.
 */
package com.ralraren.zhqz.module.home.bus;

import android.widget.TextView;

final class BusViewHolder {
    final BusAdapter adapter;
    TextView nameView;
    TextView circleView;
    TextView startStationView;
    TextView endStationView;
    TextView priceView;

    BusViewHolder(BusAdapter adapter) {
        this.adapter = adapter;
    }
}
