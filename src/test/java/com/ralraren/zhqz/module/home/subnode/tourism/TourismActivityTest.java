/*
 * Opens the 青州旅游 spot grid, then opens one spot. It checks the spot's page in the WebView and the
 * link its share carries.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TourismActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** 青州旅游: the spot grid, a spot's page, its share. */
    @Test
    public void spotsOpenTheirPageAndShare() {
        final TourismActivity spots = Steps.openService("青州旅游", TourismActivity.class);
        // The spot list is filled asynchronously, and the grid is tapped only after the four spots
        // arrive.
        TestServer.waitFor(() -> spots.items != null);
        assertEquals(4, spots.items.size());
        GridView grid = ((PullToRefreshGridView) spots.findViewById(R.id.grid_content)).getRefreshableView();
        Steps.tapItem(grid, 1);

        final TourismDetailActivity spot = Steps.next(spots, TourismDetailActivity.class);
        // The spot page is loaded into the WebView only after its detail arrives.
        TestServer.waitFor(() -> spot.detail != null);
        assertTrue(shadowOf(spot.webView).getLastLoadDataWithBaseURL().data.contains("偶园街"));
        spot.findViewById(R.id.title_share).performClick();
        // The share link carries the spot id 2 with type=travel.
        assertTrue(Steps.sharedText(spot).contains("/Page/index?id=2&type=travel"));
    }
}
