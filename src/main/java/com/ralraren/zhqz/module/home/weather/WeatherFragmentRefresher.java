/*
 * Runnable posted by WeatherActivity after it adds the fragment; when run, it calls the fragment's
 * reloadData, which hides the fragment's titlebar.
 */
package com.ralraren.zhqz.module.home.weather;

final class WeatherFragmentRefresher implements Runnable { // 刷新天气界面

    final WeatherActivity activity;

    private final WeatherFragment fragment;

    WeatherFragmentRefresher(WeatherActivity activity, WeatherFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.reloadData();
    }
}
