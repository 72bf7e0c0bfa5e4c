/*
 * Tests the bike-station map fragment with a faked location fix. With a fix, the fragment centres
 * on it, loads six nearby stations into both its list adapter and the map's markers, and toggles a
 * bottom panel. A marker tap fills a detail view, navigation asks before opening a store link for
 * the BaiduMap app, and the locate button reloads and hides the detail. Without a fix, it toasts
 * and keeps its default centre. markers reads the map's private marker list by reflection, and tap
 * sends a raw down/up pair.
 */
package com.ralraren.zhqz.module.home.bike;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BikeMapTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void nearbyStationsShowAsMarkersAndAListAndAMarkerShowsItsStation() throws Exception {
        // The fix is set before home opens, so the fragment's first location request gets it.
        Steps.setLocation(36.6830, 118.4750);

        HomeBehindRightActivity home = Steps.openHome();
        final BikeMapFragment bikes = Steps.openCategory(home, "自行车", BikeMapFragment.class);
        // The list and the markers fill separately, so the wait needs both to reach six.
        TestServer.waitFor(() -> bikes.items != null && bikes.items.size() == 6 && markers(bikes.baiduMap).size() == 6);
        assertEquals(36.6830, bikes.currentLocation.latitude, 1e-9);
        assertEquals("人民医院站", bikes.items.get(0).name);
        assertEquals(6, bikes.getAdapter().getCount());

        bikes.showPanelButton.performClick();
        assertEquals(View.VISIBLE, bikes.bottomPanel.getVisibility());
        bikes.hidePanelButton.performClick();
        assertEquals(View.GONE, bikes.bottomPanel.getVisibility());

        // The map is centred on the first station. The tap lands at the view centre shifted up 6
        // pixels, where that station's marker is hit.
        bikes.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(bikes.items.get(0).getLatLng()));
        tap(bikes.mapView, bikes.mapView.getWidth() / 2f, bikes.mapView.getHeight() / 2f - 6);
        assertEquals(View.VISIBLE, bikes.detailLayout.getVisibility());
        assertEquals("人民医院站", bikes.nameView.getText().toString());
        // Available bikes "5" and empty docks "15" come from the first station's seed data.
        assertEquals("5", bikes.availView.getText().toString());
        assertEquals("15", bikes.emptyView.getText().toString());

        bikes.naviButton.performClick();
        // Confirming the navigation dialog leads to a market link for the BaiduMap package.
        Steps.pressDialog(DialogInterface.BUTTON_POSITIVE);
        Intent store = Steps.nextFromApp();
        assertTrue(store.getDataString().startsWith("market://details?id=com.baidu.BaiduMap"));

        // Locating again toasts, then reloads. The wait ends when the markers are back to six and
        // the station detail is hidden.
        bikes.locateButton.performClick();
        assertEquals("正在定位", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> markers(bikes.baiduMap).size() == 6 && bikes.detailLayout.getVisibility() == View.GONE);
    }

    @Test
    public void withoutAFixTheMapSaysSoAndKeepsItsDefaultCentre() {
        // With no fix, the fragment toasts cant_obtain_location and keeps its default latitude
        // 36.690572.
        Steps.setNoFix();
        HomeBehindRightActivity home = Steps.openHome();
        final BikeMapFragment bikes = Steps.openCategory(home, "自行车", BikeMapFragment.class);
        TestServer.waitFor(() -> bikes.items != null);
        assertEquals(bikes.getString(R.string.cant_obtain_location), ShadowToast.getTextOfLatestToast());
        assertEquals(36.690572, bikes.currentLocation.latitude, 1e-9);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> markers(BaiduMap map) {
        try {
            java.lang.reflect.Field field = BaiduMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            return (List<Object>) field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The down and up events share one downTime and sit 50 ms apart at the same point, which the
     * view takes as a tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
