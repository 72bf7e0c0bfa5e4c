/*
 * Tests the "爆料" board. The list shows all posts or only the user's own, a write screen returns a
 * new post to the board, a detail screen lists comments and takes new ones, and pictures open
 * either the GIF player or the zoom view. openBoard opens home, picks the category and waits for
 * the three seeded posts, and it stores home for the later Steps.next calls. row and list resolve
 * views inside the board's refresh list.
 */
package com.ralraren.zhqz.module.home.bid;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.bid.imagelode.GIfImageActivity;
import com.ralraren.zhqz.module.home.bid.imagelode.TouchImageActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BidBoardTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Set only by openBoard, so a test must call openBoard before using home.
     */
    private HomeBehindLeftActivity home;

    /** Home, left menu "爆料": the board with all posts. */
    private BidListFragment openBoard() {
        home = Steps.openHome();
        final BidListFragment board = Steps.openCategory(home, "爆料", BidListFragment.class);
        TestServer.waitFor(() -> board.items != null && board.items.size() == 3);
        return board;
    }

    private static ListView list(BidListFragment board) {
        return Steps.list(board.getView(), R.id.refresh_view);
    }

    private static View row(BidListFragment board, int index) {
        ListView list = list(board);
        // Adapter positions count the list's header views, so the item index is offset by them.
        // With one header, item 1 is position 2.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /** All posts and mine; the add button opens the write screen, whose post shows after it returns. */
    @Test
    public void boardListsPostsAndTakesANewOne() {
        // Logging in before the board opens makes it load for that user, which the "mine" tab and
        // posting rely on.
        server.login();
        final BidListFragment board = openBoard();
        assertEquals("范公亭路口的红绿灯坏了，过路请注意安全。", board.items.get(0).content);

        // The mine tab replaces items with the user's single post, id "33".
        board.getView().findViewById(R.id.my_tab).performClick();
        TestServer.waitFor(() -> board.items.size() == 1);
        assertEquals("33", board.items.get(0).id);

        board.getView().findViewById(R.id.add_button).performClick();
        BidWriteActivity write = Steps.next(home, BidWriteActivity.class);
        // The title bar's fav button acts as send. With empty content it only toasts.
        write.getTitlebar().getFavButton().performClick();
        Steps.waitForToast("请填写要发布的内容");
        ((EditText) write.findViewById(R.id.content_edit)).setText("云门山今天游客很多");
        write.getTitlebar().getFavButton().performClick();
        // Delivering the write screen's result to home makes the board reload. Still on the mine
        // tab, it goes from one post to two, newest first.
        Steps.returnResult(write, home);
        TestServer.waitFor(() -> board.items.size() == 2);
        assertEquals("云门山今天游客很多", board.items.get(0).content);
    }

    /** A post with its comments; an empty comment is refused and a comment is sent. */
    @Test
    public void detailShowsAPostAndTakesAComment() {
        server.login();
        BidListFragment board = openBoard();
        Steps.tapRow(list(board), 0);
        final BidDetailActivity detail = Steps.next(home, BidDetailActivity.class);
        TestServer.waitFor(() -> detail.items != null && detail.items.size() == 1);
        // The first row opens post "31", which has one seeded comment.
        assertEquals("31", detail.bidList.id);
        assertEquals("已经修好了。", detail.items.get(0).content);

        detail.findViewById(R.id.send_button).performClick();
        Steps.waitForToast("请输入评论内容");
        ((EditText) detail.findViewById(R.id.comment_edit)).setText("谢谢提醒&转发 #3 100%");
        detail.findViewById(R.id.send_button).performClick();
        TestServer.waitFor(() -> detail.items.size() == 2);
        assertEquals("谢谢提醒&转发 #3 100%", detail.items.get(0).content);
        assertEquals("", ((EditText) detail.findViewById(R.id.comment_edit)).getText().toString());
    }

    /** A post's picture: a GIF is downloaded and played, a tap closes it; another picture opens the zoom view. */
    @Test
    public void picturesOpenTheGifPlayerOrTheZoomView() {
        BidListFragment board = openBoard();
        // The second post's picture is a GIF. The first GIfImageActivity gets its URL in
        // "intent_string", starts a second instance and finishes itself, and a tap on the playing
        // GIF finishes that second instance.
        row(board, 1).findViewById(R.id.image).performClick();
        GIfImageActivity downloading = Steps.fromApp(GIfImageActivity.class);
        assertEquals(server.api.baseUrl() + "/img/post_anim.gif", downloading.getIntent().getStringExtra("intent_string"));
        GIfImageActivity player = Steps.next(downloading, GIfImageActivity.class);
        assertTrue(downloading.isFinishing());
        player.findViewById(R.id.gif1).performClick();
        assertTrue(player.isFinishing());

        // The first post's PNG opens TouchImageActivity with the absolute image URL.
        row(board, 0).findViewById(R.id.image).performClick();
        Activity zoom = Steps.fromApp(TouchImageActivity.class);
        assertEquals(server.api.baseUrl() + "/img/post_1.png", zoom.getIntent().getStringExtra("intent_string"));
    }
}
