/*
 * Tests the bus category: a paged line list and a line's route picture. The first page loads ten
 * lines, and loadData(false) appends the next page for twelve in all. A row opens
 * TouchImageActivity with the absolute picture URL. Once the bitmap has loaded and storage reads
 * as mounted, the save button reports success.
 */
package com.ralraren.zhqz.module.home.bus;

import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.bid.imagelode.TouchImageActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.ralraren.zhqz.views.UrlTouchImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BusListTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void linesArePagedAndALineOpensItsRoutePicture() {
        HomeBehindRightActivity home = Steps.openHome();
        final BusListFragment buses = Steps.openCategory(home, "公交", BusListFragment.class);
        TestServer.waitFor(() -> buses.items != null && buses.items.size() == 10);

        ListView list = Steps.list(buses.getView(), R.id.refresh_view);
        // The fragment's adapter is asked directly, so index 2 is the third line, with no header
        // offset.
        View row = buses.getAdapter().getView(2, null, list);
        assertEquals("3路", ((TextView) row.findViewById(R.id.name_view)).getText().toString());
        assertEquals("环形", ((TextView) row.findViewById(R.id.circle_view)).getText().toString());
        assertEquals("1元", ((TextView) row.findViewById(R.id.price_view)).getText().toString());

        // false asks for the next page, which adds two lines to the ten.
        buses.loadData(false);
        TestServer.waitFor(() -> buses.items.size() == 12);

        Steps.tapRow(list, 0);
        TouchImageActivity picture = Steps.fromApp(TouchImageActivity.class);
        assertEquals(ApiUrls.absoluteUrl("/img/bus_route.png"), picture.getIntent().getStringExtra("intent_string"));
        final ImageView image = ((UrlTouchImageView) picture.findViewById(R.id.touch_image_view)).getImageView();
        // Saving needs the loaded bitmap, so the wait is for a BitmapDrawable. The storage state
        // is set to mounted before the save.
        TestServer.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        picture.findViewById(R.id.btnSave).performClick();
        // The actual toast is the failure message, so a wrong text shows up in the report.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片已成功保存到"));
    }
}
