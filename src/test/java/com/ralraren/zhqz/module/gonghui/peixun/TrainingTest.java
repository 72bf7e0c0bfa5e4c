/*
 * Tests the union's training videos against the TestServer rule. The screen's pager holds a
 * recommended-columns fragment and a channels fragment. A recommended column opens its video list,
 * where a video plays, and a channel in the channels tab opens its own list.
 */
package com.ralraren.zhqz.module.gonghui.peixun;

import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.gonghui.GHFragmentSteps;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.video.VideoPlayActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    @Rule
    public final TestServer server = new TestServer();

    /** The recommended columns and all channels; a column's videos; a video plays. */
    @Test
    public void columnsAndChannelsOpenTheirVideos() {
        HomeBehindLeftActivity home = Steps.openHome();
        // Position 3 of the union home grid opens the training screen.
        GHFragmentSteps.tapCategory(GHFragmentSteps.openUnion(home), 3);
        final TrainingVideoActivity training = Steps.next(home, TrainingVideoActivity.class);
        // The fragments and the pager adapter both appear only after loading, so both are awaited.
        TestServer.waitFor(() -> training.fragments.size() == 2 && training.viewPager.getAdapter() != null);
        assertEquals("推荐", training.viewPager.getAdapter().getPageTitle(0));

        final RecommendColumnFragment recommended = (RecommendColumnFragment) training.fragments.get(0);
        TestServer.waitFor(() -> recommended.items != null && recommended.items.size() == 2);
        ListView columns = Steps.list(recommended.getView(), R.id.list);
        Steps.tapRow(columns, 0);
        final TrainingVideoListActivity videos = Steps.next(training, TrainingVideoListActivity.class);
        // The tapped column's title is passed on as "intent_string".
        assertEquals("安全生产", videos.getIntent().getStringExtra("intent_string"));
        TestServer.waitFor(() -> videos.items != null && videos.items.size() == 1);
        // The grid sits inside a pull-to-refresh wrapper; the tap goes to the inner grid.
        Steps.tapItem(((PullToRefreshGridView) videos.findViewById(R.id.gridview)).getRefreshableView(), 0);
        Steps.next(videos, VideoPlayActivity.class);

        training.viewPager.setCurrentItem(1);
        final VideoColumnFragment channels = (VideoColumnFragment) training.fragments.get(1);
        TestServer.waitFor(() -> channels.adapter != null && channels.adapter.getGroupCount() == 2);
        ExpandableListView groups = channels.listView.getRefreshableView();
        groups.expandGroup(1);
        // Building the child view directly, with no recycled view, gives group 1's channel grid
        // without a layout pass; its second channel opens the list for category 64.
        GridView grid = (GridView) channels.adapter.getChildView(1, 0, true, null, groups).findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        Steps.tapItem(grid, 1);
        GHVideoListActivity list = Steps.next(training, GHVideoListActivity.class);
        assertEquals("64", list.categoryId);
    }
}
