package com.ralraren.zhqz.module.splash;

import android.content.Intent;
import android.os.Environment;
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
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void firstLaunchShowsTheAdSavesItOnTapThenGuideLeadsHome() {
        final SplashActivity splash = TestServer.startApp();
        final NetworkImageView ad = (NetworkImageView) splash.findViewById(R.id.splash_ad_image);
        TestServer.waitFor(() -> splash.findViewById(R.id.splash_default_image).getVisibility() == View.GONE
                && ad.getDrawable() != null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        splash.findViewById(R.id.splash_layout).performClick();
        assertEquals("图片已成功保存到  " + PhotoHelper.getAppFile("splash_ad.png").getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
        assertTrue(PhotoHelper.getAppFile("splash_ad.png").length() > 0);

        CarouselActivity guide = (CarouselActivity) TestServer.startNext(splash, 10000);
        assertTrue(splash.isFinishing());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.splash_carousel_pager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        TestServer.waitFor(() -> guide.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.splash_carousel_pager + ":3") != null);
        Fragment last = guide.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.splash_carousel_pager + ":3");
        last.getView().findViewById(R.id.splash_guide_image).performClick();

        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeBehindRightActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertFalse(SettingsStore.getInstance().isFirstEnter());
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        SettingsStore.getInstance();
        SettingsStore.markFirstEnterDone();
        final SplashActivity splash = TestServer.startApp();
        final Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeBehindRightActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(splash.getApplication() instanceof App);
    }

    @Test
    public void pushWithInfoIdOpensHomeThenTheArticle() {
        SplashActivity splash = startFromPush("{\"info_id\":\"1001\"}");
        // the started intents come back latest first: the article on top of home
        Intent info = shadowOf(splash).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("1001", info.getStringExtra("intent_key"));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeBehindRightActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushWithoutInfoIdOpensHomeOnly() {
        SplashActivity splash = startFromPush("not json");
        assertEquals(HomeBehindRightActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // no ad was requested: a tap on the splash does nothing
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        splash.findViewById(R.id.splash_layout).performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    /** The launcher intent as a tapped XG notification delivers it (the push stand-in reads this extra). */
    private static SplashActivity startFromPush(String customContent) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())
                .putExtra("com.tencent.android.tpush.custom_content", customContent);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }
}
