/*
 * Weather page. Once its view exists, it binds the current-weather and four forecast-day text
 * views, the index list and the scroll view, shows a loading dialog and starts the weather
 * request. WeatherResultCallback later writes the response into those package-private view fields
 * and installs the index adapter, and ScrollToTopRunnable reads scrollView. All lookups must
 * therefore finish before the request is sent and before setupViews runs.
 */
package com.ralraren.zhqz.module.home.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.CustomListView;

public final class WeatherFragment extends TitlebarFragment {// 天气 Fragment

    /**
     * Assigned in onViewCreated; setupViews and ScrollToTopRunnable dereference it, so it must be
     * set before either runs.
     */
    ScrollView scrollView;

    /**
     * Stays null until a successful response creates it in WeatherResultCallback.
     */
    WeatherIndexAdapter indexAdapter;
    TextView nowTempView;
    TextView nowWeatherView;
    TextView day1DateView;
    TextView day1TempView;
    TextView day1WindView;

    TextView day2DateView;
    TextView day2TempView;
    TextView day2WeatherView;
    TextView day2WindView;

    TextView day3DateView;
    TextView day3TempView;
    TextView day3WeatherView;
    TextView day3WindView;

    TextView day4DateView;
    TextView day4TempView;
    TextView day4WeatherView;
    TextView day4WindView;

    CustomListView indexList;

    @Override
    protected final void setupViews() {
        // The scroll happens 500 ms after this call, not immediately, and needs scrollView to be
        // already bound.
        scrollView.postDelayed(new ScrollToTopRunnable(this), 500);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached to container here; the fragment
        // manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_weather, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupTitlebarWithTitle("天气");
        nowTempView = (TextView) getView().findViewById(R.id.temp);
        nowWeatherView = (TextView) getView().findViewById(R.id.weather);
        day1DateView = (TextView) getView().findViewById(R.id.day_1_date);
        day1TempView = (TextView) getView().findViewById(R.id.day_1_temp);
        day1WindView = (TextView) getView().findViewById(R.id.day_1_wind);
        day2DateView = (TextView) getView().findViewById(R.id.day_2_date);
        day2TempView = (TextView) getView().findViewById(R.id.day_2_temp);
        day2WeatherView = (TextView) getView().findViewById(R.id.day_2_weather);
        day2WindView = (TextView) getView().findViewById(R.id.day_2_wind);
        day4DateView = (TextView) getView().findViewById(R.id.day_4_date);
        day4TempView = (TextView) getView().findViewById(R.id.day_4_temp);
        day4WeatherView = (TextView) getView().findViewById(R.id.day_4_weather);
        day4WindView = (TextView) getView().findViewById(R.id.day_4_wind);
        day3DateView = (TextView) getView().findViewById(R.id.day_3_date);
        day3TempView = (TextView) getView().findViewById(R.id.day_3_temp);
        day3WeatherView = (TextView) getView().findViewById(R.id.day_3_weather);
        day3WindView = (TextView) getView().findViewById(R.id.day_3_wind);
        indexList = (CustomListView) getView().findViewById(R.id.weather_index);
        scrollView = (ScrollView) getView().findViewById(R.id.scroll_view);
        // The loading dialog stays up until WeatherResultCallback dismisses it when the response
        // arrives.
        DialogUtils.showLoading(getActivity());
        RestClient restClient = RestClient.getInstance();
        ApiUrls.getInstance();
        // The callback receives the result later and fills the views bound above.
        restClient.fetchNoCache(ApiUrls.weatherRequest(),
                new WeatherResultCallback(this));
        // Called last, after scrollView has been looked up.
        setupViews();
    }

    /**
     * Only hides the titlebar; WeatherActivity reaches it through a posted
     * WeatherFragmentRefresher.
     */
    public final void reloadData() {
        this.hideTitlebar();
    }

}
