/*
 * Per-row holder that caches a weather index row's title, tip, description and icon views;
 * WeatherIndexAdapter fills it once and keeps it in the row's tag.
 */
package com.ralraren.zhqz.module.home.weather;

import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class WeatherIndexViewHolder { // 天气 ViewHolder

    final WeatherIndexAdapter adapter;

    TextView titleView;

    TextView tipView;

    TextView descView;

    CustomNetWorkImageView iconView;

    WeatherIndexViewHolder(WeatherIndexAdapter adapter) {
        this.adapter = adapter;
    }

}
