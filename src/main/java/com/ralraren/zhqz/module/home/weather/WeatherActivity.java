/*
 * Weather screen host: onCreate sets the title and adds a new WeatherFragment to the weather
 * container. It then posts a WeatherFragmentRefresher on a Handler, so the fragment's reloadData
 * runs on a later pass of the message loop rather than inside onCreate.
 */
package com.ralraren.zhqz.module.home.weather;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;

public class WeatherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        getTitlebar().setTitle("天气");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        WeatherFragment fragment = new WeatherFragment();
        ft.add(R.id.weather_container, fragment);
        // The fragment is not attached synchronously here; the transaction is applied later by the
        // fragment manager.
        ft.commitAllowingStateLoss();
        Handler handler = new Handler();
        handler.post(new WeatherFragmentRefresher(this, fragment));
    }
}
