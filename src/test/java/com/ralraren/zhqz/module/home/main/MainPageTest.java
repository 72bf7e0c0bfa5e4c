/*
 * Checks the home page fragment shown in HomeBehindRightActivity's content area. The first test
 * waits for the sections and the three carousel views. It then checks each section's count, the
 * first-run tip and its stored flag, what each carousel item and section row opens, and the title
 * bar buttons that open the side menus. The second test sets the tip flag in SettingsStore before
 * opening, so the tip stays hidden. It then checks that a pull down replaces the article adapter.
 */
package com.ralraren.zhqz.module.home.main;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.info.InfoImageActivity;
import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.ralraren.zhqz.views.ActionTitlebar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void carouselAndSectionsOpenTheirScreens() {
        HomeBehindRightActivity home = Steps.openHome();
        final HomeFragment page = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The sections and the carousel are filled asynchronously. Both the adapter and the three
        // carousel views are awaited.
        TestServer.waitFor(() -> page.articleList.getAdapter() != null && page.carouselViews.size() == 3);

        assertEquals(View.VISIBLE, page.carousel.getVisibility());
        assertEquals(3, page.articleList.getAdapter().getCount());
        assertEquals(1, page.galleryList.getAdapter().getCount());
        assertEquals(1, page.videoList.getAdapter().getCount());
        assertEquals(1, page.voteList.getAdapter().getCount());
        assertEquals(1, page.onDemandList.getAdapter().getCount());
        assertEquals(View.VISIBLE, page.tipView.getVisibility());
        // The flag is already set while the tip is still visible. Tapping the tip only hides it.
        assertTrue(SettingsStore.getFlag("main_fragment"));
        page.tipView.performClick();
        assertEquals(View.GONE, page.tipView.getVisibility());

        // Each carousel item opens the screen for its kind: an article, a picture set, then a vote
        // page whose link carries the vote id and is_survey=0.
        page.carouselViews.get(0).performClick();
        Intent ad = Steps.assertStarted(home, InfoActivity.class);
        assertEquals("1001", ad.getStringExtra("intent_key"));
        page.carouselViews.get(1).performClick();
        Steps.assertStarted(home, InfoImageActivity.class);
        page.carouselViews.get(2).performClick();
        Intent vote = Steps.assertStarted(home, WebShowActivity.class);
        assertTrue(vote.getStringExtra("intent_string").endsWith("/vote/index?id=1&is_survey=0"));

        // The first row of the article section and the first row of the gallery section open their
        // own screens.
        page.articleList.performItemClick(page.articleList, 0, 0);
        Steps.assertStarted(home, InfoActivity.class);
        page.galleryList.performItemClick(page.galleryList, 0, 0);
        Steps.assertStarted(home, InfoImageActivity.class);

        ActionTitlebar titlebar = (ActionTitlebar) page.getView().findViewById(R.id.titlebar);
        // The back button shows the left menu. The content is shown again before the fav button,
        // so the second check starts from the content and sees the secondary menu open.
        titlebar.getBackButton().performClick();
        assertTrue(home.getSlidingMenu().isMenuShowing());
        home.getSlidingMenu().showContent(true);
        titlebar.getFavButton().performClick();
        assertTrue(home.getSlidingMenu().isSecondaryMenuShowing());
    }

    @Test
    public void pullDownReloadsTheSectionsAndTheTipStaysHidden() {
        // The store is obtained before the flag is written, then the home screen is opened with
        // the tip already marked as seen.
        SettingsStore.getInstance();
        SettingsStore.setFlag("main_fragment");
        HomeBehindRightActivity home = Steps.openHome();
        final HomeFragment page = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        TestServer.waitFor(() -> page.articleList.getAdapter() != null);
        assertEquals(View.GONE, page.tipView.getVisibility());

        // The current adapter instance is kept. A reload sets a new adapter object, so a change of
        // identity shows the pull down reloaded.
        final Object before = page.articleList.getAdapter();
        Steps.pullDown(page.pullRefreshView);
        TestServer.waitFor(() -> page.articleList.getAdapter() != before);
        assertEquals(3, page.articleList.getAdapter().getCount());
    }
}
