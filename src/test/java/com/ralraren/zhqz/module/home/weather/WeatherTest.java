/*
 * Opens the weather screen from the right menu and checks that its fragment fills the current
 * reading, the four-day forecast and four index rows from the stub answers. The fragment's own
 * title bar is hidden inside the hosting activity.
 */
package com.ralraren.zhqz.module.home.weather;

import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void weatherScreenFromTheRightMenuShowsNowFourDaysAndIndexes() {
        HomeBehindRightActivity home = Steps.openHome();
        Steps.tapMenu(home, "天气");
        WeatherActivity screen = Steps.next(home, WeatherActivity.class);
        // The fragment is found by its container id in the activity's support fragment manager.
        final WeatherFragment weather = (WeatherFragment) screen.getSupportFragmentManager().findFragmentById(R.id.weather_container);
        // All the text checks below run only after the index list has received its adapter.
        TestServer.waitFor(() -> weather.indexList.getAdapter() != null);

        assertEquals("实时：9℃", weather.nowTempView.getText().toString());
        assertEquals("晴", weather.nowWeatherView.getText().toString());
        assertEquals("14 ~ 2℃", weather.day1TempView.getText().toString());
        assertEquals("周一", weather.day4DateView.getText().toString());
        assertEquals("北风4-5级", weather.day4WindView.getText().toString());
        assertEquals(4, weather.indexList.getAdapter().getCount());
        // Hosted in WeatherActivity, the fragment's own title bar is gone.
        assertEquals(View.GONE, weather.getView().findViewById(R.id.titlebar).getVisibility());
    }
}
