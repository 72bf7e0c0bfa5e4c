/*
 * Tests the union forum with the TestServer rule, logged in so the post list reports a manager.
 * The tests cover the column list, a column's posts with the mine and all filters, deletion
 * through the long-press menu, and writing a post with a photo that is resent after a failed
 * upload. They also cover a post's detail, where a comment is added, deleted, and its author
 * forbidden.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.view.View;
import android.widget.EditText;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.gonghui.GHFragmentSteps;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GHForumTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Union home, category "工友论坛": the forum's columns; the first column's post list. */
    private GHForumListActivity openColumn() {
        HomeBehindLeftActivity home = Steps.openHome();
        // Position 2 of the union home grid opens the forum.
        GHFragmentSteps.tapCategory(GHFragmentSteps.openUnion(home), 2);
        final GHForumActivity forum = Steps.next(home, GHForumActivity.class);
        // Waiting for exactly two columns, and then two posts, lets the tests index into known
        // rows.
        TestServer.waitFor(() -> forum.columns != null && forum.columns.size() == 2);
        Steps.tapItem(forum.gridView, 0);
        final GHForumListActivity list = Steps.next(forum, GHForumListActivity.class);
        TestServer.waitFor(() -> list.items != null && list.items.size() == 2);
        return list;
    }

    /** The manager's list: mine, delete through the menu, and a new post with a photo, sent again after a failed upload. */
    @Test
    public void managerListsModeratesAndWrites() throws Exception {
        server.login();
        final GHForumListActivity list = openColumn();
        // After server.login the list runs in manager mode.
        assertTrue(list.managerFlag);
        list.findViewById(R.id.forum_my_post).performClick();
        // The mine filter leaves only post 22; the all filter brings both posts back.
        TestServer.waitFor(() -> list.items.size() == 1 && "22".equals(list.items.get(0).id));
        list.findViewById(R.id.forum_all_post).performClick();
        TestServer.waitFor(() -> list.items.size() == 2);

        Steps.longPress(list.refreshView.getRefreshableView(), 1);
        // choose(0) returns the menu entries and picks the first; the second entry reads 置顶, and
        // picking the first removes the post, as the drop to one row and the toast confirm.
        assertEquals("置顶", Steps.choose(0)[1].toString());
        TestServer.waitFor(() -> list.items.size() == 1);
        Steps.waitForToast("删除成功");

        list.findViewById(R.id.forum_write_button).performClick();
        GHForumWriteActivity write = Steps.next(list, GHForumWriteActivity.class);
        Steps.takePhoto(write, write.findViewById(R.id.photo));
        write.findViewById(R.id.removePhoto).performClick();
        // Removing the photo hides the image panel; a second photo is taken for the upload.
        assertEquals(View.GONE, write.findViewById(R.id.imagePanel).getVisibility());
        Steps.takePhoto(write, write.findViewById(R.id.photo));
        // An upload that cannot reach the server says so and lets the user send again.
        System.setProperty(ApiUrls.HOST_SETTING, "http://127.0.0.1:1");
        write.getTitlebar().getFavButton().performClick();
        Steps.waitForToast("无法连接到网络，请检查网络配置");
        // With the host set back to the test server, the same write screen sends again without
        // retaking the photo.
        System.setProperty(ApiUrls.HOST_SETTING, server.api.baseUrl());
        write.getTitlebar().getFavButton().performClick();
        Steps.returnResult(write, list);
        TestServer.waitFor(() -> list.items.size() == 2);
        // The new post comes back first, with its image stored under /upload/.
        assertTrue(list.items.get(0).image.startsWith("/upload/"));
    }

    /** A post with its comments: a comment is sent, the manager deletes it and forbids a comment's author. */
    @Test
    public void detailTakesACommentAndTheManagerRemovesIt() {
        server.login();
        GHForumListActivity list = openColumn();
        Steps.tapRow(list.refreshView.getRefreshableView(), 0);
        final GHForumDetailActivity detail = Steps.next(list, GHForumDetailActivity.class);
        TestServer.waitFor(() -> detail.items != null && detail.items.size() == 1);
        // The first row is post 21.
        assertEquals("21", detail.bidList.id);
        ((EditText) detail.findViewById(R.id.commentInput)).setText("一起走&报名 #1 100%");
        // The ampersand, hash and percent signs check that the comment text returns unchanged from
        // the server.
        detail.findViewById(R.id.comment_submit).performClick();
        TestServer.waitFor(() -> detail.items.size() == 2);
        assertEquals("一起走&报名 #1 100%", detail.items.get(0).content);

        Steps.longPress(detail.refreshView.getRefreshableView(), 0);
        // The long press is on the new comment at the top; its menu's second entry reads 解除禁言, and
        // the first deletes it, leaving the older comment.
        assertEquals("解除禁言", Steps.choose(0)[1].toString());
        TestServer.waitFor(() -> detail.items.size() == 1);
        assertEquals("已报名！", detail.items.get(0).content);

        // Forbid bans that comment's author, here the manager, not the post's: his next comment is refused.
        Steps.longPress(detail.refreshView.getRefreshableView(), 0);
        Steps.choose(2);
        Steps.waitForToast("已禁言1小时");
        ((EditText) detail.findViewById(R.id.commentInput)).setText("再报一个");
        detail.findViewById(R.id.comment_submit).performClick();
        Steps.waitForToast("您已被禁言，暂时不能评论");
    }
}
