package com.ralraren.zhqz.module.home.map;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeTesting;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopMapTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aDealsShopShowsOnTheMapWithLocateNavigateAndCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.6830);
        here.setLongitude(118.4750);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        TgDetailActivity deal = HomeTesting.openDeal("1");
        deal.findViewById(R.id.map).performClick();
        final MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(deal).getNextStartedActivity()).setup().get();
        assertEquals("老青州火锅城", ((TextView) map.findViewById(R.id.shopname)).getText().toString());
        assertEquals("青州市范公亭西路18号", ((TextView) map.findViewById(R.id.address)).getText().toString());
        TestServer.waitFor(() -> map.myLatitude != 0);
        assertEquals(36.6830, map.myLatitude, 1e-9);

        map.findViewById(R.id.mapview_location).performClick();
        assertEquals("正在定位", ShadowToast.getTextOfLatestToast());
        assertTrue(map.locating);

        map.findViewById(R.id.nav).performClick();
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(install).getMessage().toString());
        install.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        map.findViewById(R.id.call).performClick();
        AlertDialog tels = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, tels.getListView().getAdapter().getCount());
    }
}
