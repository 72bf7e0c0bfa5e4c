/*
 * Tests an article's comment screen. After logging in, it opens article 1 and goes from its
 * comment bar to CommentsActivity, which lists three seeded comments. A blank comment and one over
 * 500 characters are each refused with a toast. A valid comment is posted trimmed, appears first,
 * and clears the input.
 */
package com.ralraren.zhqz.module.home.info;

import android.widget.EditText;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** An article's comments from its page; an empty or too long comment is refused, a good one posted. */
    @Test
    public void articleCommentsListAndPost() {
        server.login();
        // Opens article 1 as an InfoActivity.
        InfoActivity article = MediaSteps.openArticle(1, InfoActivity.class);
        article.findViewById(R.id.info_comment_layout).performClick();
        final CommentsActivity comments = Steps.next(article, CommentsActivity.class);
        TestServer.waitFor(() -> comments.items != null);
        assertEquals(3, comments.items.size());
        assertEquals("希望夜游能多开几天。", comments.items.get(0).getContent());

        EditText input = (EditText) comments.findViewById(R.id.comment_input);
        input.setText("   ");
        comments.findViewById(R.id.comment_submit).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // 501 characters is one over the 500 limit, so this comment is refused.
        char[] tooLong = new char[501];
        Arrays.fill(tooLong, '好');
        input.setText(new String(tooLong));
        comments.findViewById(R.id.comment_submit).performClick();
        assertEquals("内容不能多于500字", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are trimmed before posting, and & # % survive the round trip.
        input.setText(" 古城夜景很美&灯会 #1 100% ");
        comments.findViewById(R.id.comment_submit).performClick();
        TestServer.waitFor(() -> comments.items.size() == 4);
        assertEquals("古城夜景很美&灯会 #1 100%", comments.items.get(0).getContent());
        assertEquals("", input.getText().toString());
    }
}
