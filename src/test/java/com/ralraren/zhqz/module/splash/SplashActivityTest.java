/*
 * Covers the launch paths of SplashActivity. A first launch loads the ad image, which a tap saves
 * to app storage, then shows a four-page guide whose last image opens home and clears the
 * first-enter flag. A later launch goes straight home, and a splash destroyed early opens nothing
 * once its timers would have run. A launch from a push notification opens home, then the article
 * named in the payload when there is one. Robolectric records started activities, so each path is
 * checked by the intents it leaves behind.
 */
package com.ralraren.zhqz.module.splash;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.ralraren.zhqz.App;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Each test gets its own stub server, which supplies the ad answer the first launch loads.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void firstLaunchShowsTheAdAndTheGuideHomeAndALaterOneGoesStraightHome() {
        final SplashActivity splash = TestServer.startApp();
        final NetworkImageView ad = (NetworkImageView) splash.findViewById(R.id.splash_ad_image);
        // Both conditions must hold, the default image gone and the ad drawn, or the tap below
        // would have no image to save.
        TestServer.waitFor(() -> splash.findViewById(R.id.splash_default_image).getVisibility() == View.GONE
                && ad.getDrawable() != null);
        // Saving checks that external storage is mounted, so the shadow state is set before the
        // tap.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        splash.findViewById(R.id.splash_layout).performClick();
        assertEquals("图片已成功保存到  " + PhotoHelper.getAppFile("splash_ad.png").getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
        // The saved file must really have content, not only be named in the toast.
        assertTrue(PhotoHelper.getAppFile("splash_ad.png").length() > 0);

        CarouselActivity guide = Steps.next(splash, CarouselActivity.class);
        // Starting the guide also finishes the splash, so it cannot be returned to with back.
        assertTrue(splash.isFinishing());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.splash_carousel_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Page 3 is the last of the 4. Its fragment is found by the "android:switcher:<pager
        // id>:<position>" tag that FragmentPagerAdapter uses, and it exists only once the page has
        // been created, hence the wait.
        pager.setCurrentItem(3);
        TestServer.waitFor(() -> guide.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.splash_carousel_pager + ":3") != null);
        Fragment last = guide.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.splash_carousel_pager + ":3");
        last.getView().findViewById(R.id.splash_guide_image).performClick();

        Steps.assertStarted(guide, HomeBehindRightActivity.class);
        assertTrue(guide.isFinishing());
        // The first-enter flag is now false, and the later launch below runs with it cleared.
        assertFalse(SettingsStore.getInstance().isFirstEnter());

        // A later launch goes straight home.
        final SplashActivity later = TestServer.startApp();
        // Going home happens after a delay, so the wait runs until some activity has been started.
        TestServer.waitFor(() -> shadowOf(later).peekNextStartedActivity() != null);
        Steps.assertStarted(later, HomeBehindRightActivity.class);
        assertTrue(later.isFinishing());
        assertTrue(later.getApplication() instanceof App);
    }

    /** A splash left before its timers fire opens nothing. */
    @Test
    public void aSplashLeftBeforeItsTimersOpensNothing() {
        // setup takes the activity through create, start, resume and visible.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The stub answers are let through before teardown, so only the timers remain pending.
        TestServer.waitForAnswers();
        splash.pause().stop().destroy();
        // Five seconds of idling gives the splash delays time to fire, and nothing may start after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void pushOpensHomeThenTheArticleItNames() {
        // The custom content names article 1001 in JSON.
        SplashActivity splash = startFromPush("{\"info_id\":\"1001\"}");
        // the started intents come back latest first: the article on top of home
        Intent info = Steps.assertStarted(splash, InfoActivity.class);
        assertEquals("1001", info.getStringExtra("intent_key"));
        Steps.assertStarted(splash, HomeBehindRightActivity.class);
        assertTrue(splash.isFinishing());

        // Without an article id: home only.
        SplashActivity plain = startFromPush("not json");
        Steps.assertStarted(plain, HomeBehindRightActivity.class);
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertTrue(plain.isFinishing());
        // no ad was requested: a tap on the splash does nothing
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        plain.findViewById(R.id.splash_layout).performClick();
        // No toast has been shown in this test, so the latest toast stays null.
        assertNull(ShadowToast.getLatestToast());
    }

    /** The launcher intent as a tapped XG notification delivers it (the push stand-in reads this extra). */
    private static SplashActivity startFromPush(String customContent) {
        // ACTION_MAIN with CATEGORY_LAUNCHER matches a normal launch, so the payload extra is the
        // only difference.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())
                .putExtra("com.tencent.android.tpush.custom_content", customContent);
        // setup drives the activity to resumed before it is returned.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }
}
