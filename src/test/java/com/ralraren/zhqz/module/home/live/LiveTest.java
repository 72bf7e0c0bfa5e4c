/*
 * Drives the 直播 category through the TV channel player and the radio channel player. Each test
 * opens the category and checks its two tabs, then taps the first channel of a tab. Robolectric
 * only records the started intent, so each test builds the player activity from that intent and
 * drives its VideoView through the shadow's stored listeners. The TV test also goes through
 * fullscreen, comments and the error dialog. The radio test goes through the three-day schedule
 * and play/pause.
 */
package com.ralraren.zhqz.module.home.live;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.info.CommentsActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Opens 直播 and waits for its pager adapter. It checks that there are two tabs and that the
     * first is 电视直播.
     */
    private LiveFragment openLive(HomeBehindLeftActivity home) {
        LiveFragment live = Steps.openCategory(home, "直播", LiveFragment.class);
        TestServer.waitFor(() -> live.viewPager.getAdapter() != null);
        assertEquals(2, live.viewPager.getAdapter().getCount());
        assertEquals("电视直播", live.viewPager.getAdapter().getPageTitle(0));
        return live;
    }

    /** Taps the first channel of the tab; returns the intent of the player it starts. */
    private static Intent tapFirstChannel(HomeBehindLeftActivity home, LiveClassFragment tab) {
        // Waits for the tab's two channels. Position 1 is the first channel row, after the list
        // header.
        TestServer.waitFor(() -> tab.items != null && tab.items.size() == 2);
        Steps.tapItem(Steps.list(tab.getView(), R.id.base_list_view), 1);
        // Takes the intent the tap started. The player is not launched automatically.
        return shadowOf(home).getNextStartedActivity();
    }

    /** 电视直播: the channel's stream, programmes, fullscreen, comments, the error dialog. */
    @Test
    public void tvChannelPlaysWithProgrammesFullscreenCommentsAndError() {
        HomeBehindLeftActivity home = Steps.openHome();
        LiveFragment live = openLive(home);
        Intent start = tapFirstChannel(home, (LiveClassFragment) live.fragments.get(0));
        // The controller is kept so that a configuration change can be delivered later in this
        // test.
        ActivityController<LivePlayZhiboActivity> controller = Robolectric.buildActivity(LivePlayZhiboActivity.class, start).setup();
        final LivePlayZhiboActivity tv = controller.get();
        assertEquals("青州电视台综合频道", tv.titleView.getText().toString());
        assertEquals("评论(1)", tv.commentView.getText().toString());
        ShadowVideoView video = shadowOf((android.widget.VideoView) tv.videoView);
        // The stream path comes from the channel the tab listed.
        assertTrue(video.getVideoPath().endsWith("/media/live_tv1.m3u8"));
        TestServer.waitFor(() -> tv.listView.getAdapter() != null && tv.listView.getAdapter().getCount() > 0);

        // Firing the prepared listener by hand starts playback. Nothing else calls it under the
        // shadow VideoView.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Advancing the main looper by two seconds runs the delayed task that hides the bottom
        // controls.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, tv.bottomLayout.getVisibility());

        tv.findViewById(R.id.zhibo_fullscreen_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tv.getRequestedOrientation());
        // Requesting landscape does not change the test configuration by itself. The qualifier is
        // switched and the change is delivered so that the activity re-lays out as fullscreen,
        // hiding the programme list and showing the top controls.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(tv.getResources().getConfiguration()));
        assertTrue(tv.isFullscreen);
        assertEquals(View.GONE, tv.listView.getVisibility());
        assertEquals(View.VISIBLE, tv.topControls.getVisibility());

        tv.findViewById(R.id.zhibo_comment_button).performClick();
        CommentsActivity comments = Steps.next(tv, CommentsActivity.class);
        TestServer.waitFor(() -> comments.items != null);
        assertEquals("新闻联播每天必看。", comments.items.get(0).getContent());

        // An error callback with what=1 shows the unplayable dialog. Its positive button finishes
        // the player.
        video.getOnErrorListener().onError(null, 1, 0);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该视频暂时无法播放，请稍后再试", shadowOf(error).getMessage().toString());
        Steps.pressDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(tv.isFinishing());
    }

    /** 广播直播: the stream starting by itself, the three days' schedules, today's title, play/pause. */
    @Test
    public void radioChannelPlaysWithDaySchedules() {
        HomeBehindLeftActivity home = Steps.openHome();
        LiveFragment live = openLive(home);
        // Switching to the second tab lets its fragment load the radio channels.
        live.viewPager.setCurrentItem(1);
        Intent start = tapFirstChannel(home, (LiveClassFragment) live.fragments.get(1));
        final LivePlayGuangboActivity radio = Robolectric.buildActivity(LivePlayGuangboActivity.class, start).setup().get();
        ViewPager days = (ViewPager) radio.findViewById(R.id.guangbo_live_play_viewpager);
        assertEquals(3, days.getAdapter().getCount());
        assertEquals("今天", days.getAdapter().getPageTitle(days.getCurrentItem()));
        TestServer.waitFor(() -> radio.titleView.getText().toString().startsWith("正在播放："));
        // The tag follows FragmentPagerAdapter's android:switcher:<pager id>:<position> form.
        // Position 1 is the middle of the three days, 今天, which is also the selected page.
        LiveVideoListFragment today = (LiveVideoListFragment) radio.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.guangbo_live_play_viewpager + ":1");
        assertEquals(7, today.items.size());

        ShadowVideoView audio = shadowOf((android.widget.VideoView) radio.videoView);
        assertTrue(audio.getVideoPath().endsWith("/media/live_fm986.m3u8"));
        // The radio stream starts on preparation without a tap. The play button then pauses it.
        audio.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, audio.getCurrentVideoState());
        radio.findViewById(R.id.guangbo_play_button).performClick();
        assertEquals(ShadowVideoView.PAUSE, audio.getCurrentVideoState());
        assertEquals("评论(0)", ((TextView) radio.findViewById(R.id.live_comment_button_text)).getText().toString());
    }
}
