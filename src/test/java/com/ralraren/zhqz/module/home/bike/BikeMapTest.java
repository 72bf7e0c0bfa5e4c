package com.ralraren.zhqz.module.home.bike;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.HomeTesting;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BikeMapTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void nearbyStationsShowAsMarkersAndAListAndAMarkerShowsItsStation() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.6830);
        here.setLongitude(118.4750);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        HomeBehindRightActivity home = HomeTesting.openHome();
        final BikeMapFragment bikes = (BikeMapFragment) HomeTesting.openCategory(home, "zixingche");
        TestServer.waitFor(() -> bikes.items != null && bikes.items.size() == 6 && markers(bikes.baiduMap).size() == 6);
        assertEquals(36.6830, bikes.currentLocation.latitude, 1e-9);
        assertEquals("人民医院站", bikes.items.get(0).name);
        assertEquals(6, bikes.getAdapter().getCount());

        bikes.showPanelButton.performClick();
        assertEquals(View.VISIBLE, bikes.bottomPanel.getVisibility());
        bikes.hidePanelButton.performClick();
        assertEquals(View.GONE, bikes.bottomPanel.getVisibility());

        bikes.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(bikes.items.get(0).getLatLng()));
        tap(bikes.mapView, bikes.mapView.getWidth() / 2f, bikes.mapView.getHeight() / 2f - 6);
        assertEquals(View.VISIBLE, bikes.detailLayout.getVisibility());
        assertEquals("人民医院站", bikes.nameView.getText().toString());
        assertEquals("5", bikes.availView.getText().toString());
        assertEquals("15", bikes.emptyView.getText().toString());

        bikes.naviButton.performClick();
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = HomeTesting.nextFromApp();
        assertTrue(store.getDataString().startsWith("market://details?id=com.baidu.BaiduMap"));

        bikes.locateButton.performClick();
        assertEquals("正在定位", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> markers(bikes.baiduMap).size() == 6 && bikes.detailLayout.getVisibility() == View.GONE);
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

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
