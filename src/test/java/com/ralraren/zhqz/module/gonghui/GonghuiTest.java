/*
 * Tests the union home page and the all-categories screen against the TestServer rule's data. It
 * checks section counts and the notice title, and which activity each tap starts. The info helper
 * tells opened articles apart by the id in the detail's Intent. The last test walks the category
 * router through every kind it knows, and one it does not.
 */
package com.ralraren.zhqz.module.gonghui;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.module.gonghui.forum.GHForumActivity;
import com.ralraren.zhqz.module.gonghui.info.GHArticleHotListActivity;
import com.ralraren.zhqz.module.gonghui.info.GHInfoActivity;
import com.ralraren.zhqz.module.gonghui.info.GHInfoListActivity;
import com.ralraren.zhqz.module.gonghui.peixun.TrainingVideoActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.XlzxMainActivity;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GonghuiTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Carousel, notice ticker, category grid and newest articles; each opens its target, as do the two entries. */
    @Test
    public void unionHomeShowsItsSectionsAndOpensThem() {
        HomeBehindLeftActivity home = Steps.openHome();
        final GHFragment union = GHFragmentSteps.openUnion(home);
        // The category grid shows 8 entries and the newest-articles list 5.
        assertEquals(8, union.catGrid.getAdapter().getCount());
        assertEquals(View.VISIBLE, union.articleLayout.getVisibility());
        assertEquals(5, union.articleList.getAdapter().getCount());
        assertEquals(View.VISIBLE, union.noticeLayout.getVisibility());
        // The ticker fills its text after loading, so the test waits before reading it.
        TestServer.waitFor(() -> union.noticeText.getText().length() > 0);
        assertEquals("关于开展春季职工健步走活动的通知", union.noticeText.getText().toString());

        union.noticeText.performClick();
        // The notice opens article 5002, and the fifth newest article, at index 4, opens 5005.
        assertEquals("5002", info(Steps.next(home, GHInfoActivity.class)));
        Steps.tapItem(union.articleList, 4);
        assertEquals("5005", info(Steps.next(home, GHInfoActivity.class)));
        Steps.tapItem(union.catGrid, 0);
        Steps.next(home, GHInfoListActivity.class);
        union.allLayout.performClick();
        Steps.next(home, GHAllActivity.class);
        union.hotLayout.performClick();
        Steps.next(home, GHArticleHotListActivity.class);

        // Another menu entry replaces the union page, and its notice ticker ends with it.
        Steps.tapCategory(home, "乐享");
        TestServer.waitFor(() -> !union.noticeThread.isAlive());
    }

    /**
     * The detail activity carries an InfoResult under "intent_entity"; its id shows which article
     * was opened.
     */
    private static String info(Activity detail) {
        return ((com.ralraren.zhqz.entities.InfoResult) detail.getIntent().getSerializableExtra("intent_entity")).id;
    }

    /** All categories; the router opens each kind's screen and a toast for a kind it does not know. */
    @Test
    public void allCategoriesRouteToTheirScreens() {
        HomeBehindLeftActivity home = Steps.openHome();
        GHFragmentSteps.openUnion(home).allLayout.performClick();
        final GHAllActivity all = Steps.next(home, GHAllActivity.class);
        TestServer.waitFor(() -> all.gridView.getAdapter() != null);
        GridView grid = all.gridView;
        assertEquals(8, grid.getAdapter().getCount());

        // Expected screens for grid positions 0 to 5, in order; the loop taps each position and
        // checks that the all-categories activity started that screen.
        Class<?>[] screens = {GHInfoListActivity.class, GHInfoListActivity.class, GHForumActivity.class,
                TrainingVideoActivity.class, XlzxMainActivity.class, WebShowActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Steps.tapItem(grid, i);
            Steps.assertStarted(all, screens[i]);
        }
        // Position 7 is a kind the router does not know: it shows a toast and starts nothing.
        // Position 6 is not tapped.
        Steps.tapItem(grid, 7);
        Steps.waitForToast("此功能即将开放，敬请期待");
        assertNull(shadowOf(all).getNextStartedActivity());
    }
}
