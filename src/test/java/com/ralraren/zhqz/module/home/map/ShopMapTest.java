/*
 * Checks the map screen opened from a group-buy deal's shop. A fake location is set first, then
 * the test opens the first hot deal and its map. It checks the shop name and address, the user
 * position, the locate button, navigation without the map app, and the phone-number chooser.
 */
package com.ralraren.zhqz.module.home.map;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.module.tg.TgSteps;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        // The location is set before the map opens so that the map's first fix carries these
        // coordinates.
        Steps.setLocation(36.6830, 118.4750);

        TgDetailActivity deal = TgSteps.openHotDeal(0);
        deal.findViewById(R.id.map).performClick();
        final MapActivity map = Steps.next(deal, MapActivity.class);
        assertEquals("老青州火锅城", ((TextView) map.findViewById(R.id.shopname)).getText().toString());
        assertEquals("青州市范公亭西路18号", ((TextView) map.findViewById(R.id.address)).getText().toString());
        // myLatitude stays 0 until the first fix arrives, so a non-zero value means the position
        // was received.
        TestServer.waitFor(() -> map.myLatitude != 0);
        assertEquals(36.6830, map.myLatitude, 1e-9);

        map.findViewById(R.id.mapview_location).performClick();
        assertEquals("正在定位", ShadowToast.getTextOfLatestToast());
        assertTrue(map.locating);

        // With no Baidu map app installed, navigation offers to install it. The negative button
        // declines.
        map.findViewById(R.id.nav).performClick();
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(install).getMessage().toString());
        Steps.pressDialog(DialogInterface.BUTTON_NEGATIVE);

        map.findViewById(R.id.call).performClick();
        AlertDialog tels = ShadowAlertDialog.getLatestAlertDialog();
        // The shop has two phone numbers, and the call chooser lists both.
        assertEquals(2, tels.getListView().getAdapter().getCount());
    }
}
