/*
 * Handles the weather response requested by WeatherFragment. It first dismisses the loading
 * dialog. On success, it copies the first result's four forecast days into the fragment's text
 * views and shows the index list with a new adapter; on failure, it shows the response message as
 * a toast.
 */
package com.ralraren.zhqz.module.home.weather;

import android.view.View;

import com.ralraren.zhqz.entities.WeatherData;
import com.ralraren.zhqz.entities.WeatherResult;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class WeatherResultCallback extends ResultCallback<WeatherResult> {// 天气请求回调

    final WeatherFragment fragment;

    WeatherResultCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(WeatherResult result) {
        // Dismissed before checking success, so the dialog closes on both paths.
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            WeatherResult data = result.data;
            // Expects the first result to hold at least four weather_data entries; the first entry
            // also supplies the current temperature and weather views.
            WeatherData day1 = data.results.get(0).weather_data.get(0);
            WeatherData day2 = data.results.get(0).weather_data.get(1);
            WeatherData day3 = data.results.get(0).weather_data.get(2);
            WeatherData day4 = data.results.get(0).weather_data.get(3);
            fragment.nowTempView.setText(day1.now_temperature);
            fragment.nowWeatherView.setText(day1.weather);
            fragment.day1DateView.setText(day1.date);
            fragment.day1WindView.setText(day1.wind);
            fragment.day1TempView.setText(day1.temperature);
            fragment.day2DateView.setText(day2.date);
            fragment.day2TempView.setText(day2.temperature);
            fragment.day2WeatherView.setText(day2.weather);
            fragment.day2WindView.setText(day2.wind);
            fragment.day3DateView.setText(day3.date);
            fragment.day3TempView.setText(day3.temperature);
            fragment.day3WeatherView.setText(day3.weather);
            fragment.day3WindView.setText(day3.wind);
            fragment.day4DateView.setText(day4.date);
            fragment.day4TempView.setText(day4.temperature);
            fragment.day4WeatherView.setText(day4.weather);
            fragment.day4WindView.setText(day4.wind);
            // The list is made visible only here, after a successful response.
            fragment.indexList.setVisibility(View.VISIBLE);
            // Each success builds a fresh adapter over the first result's index list, replacing
            // any earlier one.
            fragment.indexAdapter = new WeatherIndexAdapter(
                    data.results.get(0).index);
            fragment.indexList.setAdapter(fragment.indexAdapter);
        } else {
            fragment.showToast(result.message());
        }
    }

}
