/*
 * Tests the forum: column tiles, post lists, moderation by a column's manager, writing a post with
 * a photo, and comments on a post. openColumn picks the category from home, waits for the three
 * tiles, taps one and waits for its post list. The login account decides isManager and with it the
 * long-press menus. The moderation choices are picked by menu index: delete, pin toggle, unlock
 * and forbid.
 */
package com.ralraren.zhqz.module.home.forum;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Home, left menu "乐享": the column tiles; a tile opens its post list. */
    private ForumListActivity openColumn(HomeBehindLeftActivity home, int column) {
        final ForumColumnFragment columns = Steps.openCategory(home, "乐享", ForumColumnFragment.class);
        TestServer.waitFor(() -> columns.adapter.getCount() == 3);
        assertEquals("青州美食", ((TextView) columns.adapter.getView(0, null, columns.gridView)).getText().toString());
        Steps.tapItem(columns.gridView, column);
        final ForumListActivity list = Steps.next(home, ForumListActivity.class);
        TestServer.waitFor(() -> list.items != null);
        return list;
    }

    /** The manager of a column: pinned post first, all and mine, delete, unpin, forbid and unlock. */
    @Test
    public void managerListsAndModeratesPosts() {
        HomeBehindLeftActivity home = Steps.openHome();
        server.login();
        final ForumListActivity list = openColumn(home, 0);
        assertTrue(list.isManager);
        assertEquals(3, list.items.size());
        // Of the three posts, the pinned post "11" comes first.
        assertEquals("11", list.items.get(0).id);

        // The right button switches to the user's own posts, only "13". The left button returns to
        // all three.
        list.findViewById(R.id.forumListRightButtonID).performClick();
        TestServer.waitFor(() -> list.items.size() == 1);
        assertEquals("13", list.items.get(0).id);
        list.findViewById(R.id.forumListLeftButtonID).performClick();
        TestServer.waitFor(() -> list.items.size() == 3);

        // Choice 0 deletes the long-pressed row 1. Post "13" then moves up to index 1.
        Steps.longPress(list.refreshView.getRefreshableView(), 1);
        Steps.choose(0);
        TestServer.waitFor(() -> list.items.size() == 2);
        assertEquals("13", list.items.get(1).id);

        Steps.longPress(list.refreshView.getRefreshableView(), 0);
        // choose returns the menu labels. On the pinned row, label 1 reads as unpin, and picking
        // it clears the top flag of post "11".
        assertEquals("取消置顶", Steps.choose(1)[1].toString());
        TestServer.waitFor(() -> !list.items.get(0).isTop());

        // Choice 3 forbids the row's author for an hour, and choice 2 lifts the ban.
        Steps.longPress(list.refreshView.getRefreshableView(), 1);
        Steps.choose(3);
        Steps.waitForToast("已禁言1小时");
        Steps.longPress(list.refreshView.getRefreshableView(), 1);
        Steps.choose(2);
        Steps.waitForToast("已解除禁言");
    }

    /** A user who is no manager gets no menu; an empty post is refused; a post with a photo is uploaded. */
    @Test
    public void writesAPostWithAPhoto() throws Exception {
        HomeBehindLeftActivity home = Steps.openHome();
        // The second account manages no column. Column 2 has no posts, so the empty layout shows.
        server.login("13800000002", "qz2024");
        final ForumListActivity list = openColumn(home, 2);
        assertFalse(list.isManager);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_layout).getVisibility());

        list.findViewById(R.id.forumWriteButtonID).performClick();
        ForumWriteActivity write = Steps.next(list, ForumWriteActivity.class);
        write.getTitlebar().getFavButton().performClick();
        Steps.waitForToast("请填写要发布的内容");

        // Taking a photo reveals the image container. The posted item's image path starts with
        // "/upload/", and its class id is "3" for this column.
        Steps.takePhoto(write, write.findViewById(R.id.infoWriteGetCamera));
        assertEquals(View.VISIBLE, write.findViewById(R.id.forumWriteImageContainer).getVisibility());
        ((EditText) write.findViewById(R.id.forumWriteContent)).setText("带娃去了南阳河公园");
        write.getTitlebar().getFavButton().performClick();
        Steps.returnResult(write, list);
        TestServer.waitFor(() -> list.items.size() == 1);
        assertEquals("带娃去了南阳河公园", list.items.get(0).content);
        assertTrue(list.items.get(0).image.startsWith("/upload/"));
        assertEquals("3", list.items.get(0).tieba_class_id);
    }

    /** A post with its comments; a comment is sent; the column's manager deletes one and forbids a comment's author. */
    @Test
    public void detailShowsCommentsTakesOneAndLetsTheManagerDeleteOne() {
        HomeBehindLeftActivity home = Steps.openHome();
        server.login();
        final ForumListActivity list = openColumn(home, 0);
        Steps.tapRow(list.refreshView.getRefreshableView(), 0);
        final ForumDetailActivity detail = Steps.next(list, ForumDetailActivity.class);
        TestServer.waitFor(() -> detail.items != null && detail.items.size() == 2);
        assertEquals("古城的隆盛糕点还是老味道，周末排队的人不少。", detail.bid.content);
        assertTrue(TextUtils.isEmpty(((EditText) detail.findViewById(R.id.edtComment)).getText()));

        ((EditText) detail.findViewById(R.id.edtComment)).setText("  ");
        detail.findViewById(R.id.btnSend).performClick();
        Steps.waitForToast("请输入评论内容");
        ((EditText) detail.findViewById(R.id.edtComment)).setText(" 我也去排过队&买到了 #2 100% ");
        detail.findViewById(R.id.btnSend).performClick();
        TestServer.waitFor(() -> detail.items.size() == 3);
        assertEquals("我也去排过队&买到了 #2 100%", detail.items.get(0).content);

        // Choice 0 deletes the new comment at row 0, leaving the two seeded ones in their order.
        Steps.longPress(detail.refreshView.getRefreshableView(), 0);
        Steps.choose(0);
        TestServer.waitFor(() -> detail.items.size() == 2);
        assertEquals("周末去试试！", detail.items.get(1).content);

        // Forbid bans that comment's author, here the manager, not the post's: his next comment is refused.
        Steps.longPress(detail.refreshView.getRefreshableView(), 1);
        Steps.choose(2);
        Steps.waitForToast("已禁言1小时");
        ((EditText) detail.findViewById(R.id.edtComment)).setText("再去一次");
        detail.findViewById(R.id.btnSend).performClick();
        Steps.waitForToast("您已被禁言，暂时不能评论");
    }
}
