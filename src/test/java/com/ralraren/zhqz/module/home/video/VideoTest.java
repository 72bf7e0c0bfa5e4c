/*
 * Drives the video category end to end under Robolectric against the rule's stub server. It covers
 * the two-tab pager and the all-columns grouped list, whose child grid opens a column. It then
 * follows the recommended list into a column's video grid and on to the player, with its
 * auto-hiding controls, pause, and finish on completion. Each block starts from the screen the
 * block before it opened, so the blocks must run in this order, and each wait guards data that
 * arrives after its view already exists.
 */
package com.ralraren.zhqz.module.home.video;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.info.InfoFragment;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * The rule gives each test its own stub server answers, and every list below is loaded from
     * them.
     */
    @Rule
    public final TestServer server = new TestServer();

    /** 视频: the recommended and the all-columns tabs; a column's videos; the player and its controls. */
    @Test
    public void columnsOpenTheirVideosAndThePlayerPlaysOne() {
        HomeBehindLeftActivity home = Steps.openHome();
        InfoFragment video = Steps.openCategory(home, "视频", InfoFragment.class);
        final ViewPager pager = (ViewPager) video.getView().findViewById(R.id.category_pager);
        // The adapter is set only once the category list has loaded, so the count of 2 is checked
        // inside the same condition rather than afterwards.
        TestServer.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));

        // Page 1 is the all-columns tab, and its list is looked up on the activity, not on the
        // fragment.
        pager.setCurrentItem(1);
        final ExpandableListView groups = ((PullToRefreshExpandableListView) home.findViewById(R.id.list_content)).getRefreshableView();
        TestServer.waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        groups.expandGroup(0);
        // Passing null as convertView makes the adapter inflate a new child row, and the grid
        // inside that row holds group 0's columns.
        GridView sub = (GridView) groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups).findViewById(R.id.grid);
        assertEquals(2, sub.getAdapter().getCount());
        // Position 1 is the second column of group 0, and its name travels as the intent_string
        // extra of the started activity.
        sub.performItemClick(null, 1, 1);
        assertEquals("法治在线", shadowOf(home).getNextStartedActivity().getStringExtra("intent_string"));

        pager.setCurrentItem(0);
        final ListView recommended = ((PullToRefreshListView) home.findViewById(R.id.video_column_list_view2)).getRefreshableView();
        // The recommended list fills after the page switch, so the row count of 2 is awaited
        // before the tap.
        TestServer.waitFor(() -> Steps.rows(recommended) == 2);
        Steps.tapItem(recommended, 1);
        final VideoListActivity videos = Steps.next(home, VideoListActivity.class);
        final GridView grid = ((PullToRefreshGridView) videos.findViewById(R.id.grid_content)).getRefreshableView();
        // items stays null until the answer is parsed, so the size check must come after this
        // wait.
        TestServer.waitFor(() -> videos.items != null);
        assertEquals(2, videos.items.size());
        Steps.tapItem(grid, 0);

        VideoPlayActivity player = Steps.next(videos, VideoPlayActivity.class);
        assertEquals("青州新闻联播 3月1日", ((TextView) player.findViewById(R.id.title)).getText().toString());
        ShadowVideoView view = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        assertTrue(view.getVideoPath().endsWith("/media/vod_1201.mp4"));
        // The shadow has no duration of its own, so 120000 ms is set before onPrepared to give the
        // player a length to work with.
        view.setDuration(120000);
        view.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
        assertEquals(View.VISIBLE, player.topControls.getVisibility());
        // Idling the main looper for 6 seconds lets the controls' hide timer run; without it the
        // controls would still be visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, player.topControls.getVisibility());

        // The same button toggles playback, and the video was started on prepare, so one click
        // pauses it.
        player.findViewById(R.id.playButton).performClick();
        assertEquals(ShadowVideoView.PAUSE, view.getCurrentVideoState());
        // A finished video closes the player activity.
        view.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }
}
