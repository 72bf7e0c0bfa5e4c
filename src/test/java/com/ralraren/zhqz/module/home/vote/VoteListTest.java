/*
 * Checks the vote and survey categories, which both open a VoteListFragment: the first shows two
 * cards and the second shows one. A tapped card starts WebShowActivity with a title, the vote page
 * URL, and a share string ending in that URL.
 */
package com.ralraren.zhqz.module.home.vote;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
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
public class VoteListTest {
    /**
     * Each test gets its own stub server, and both lists here load from it.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void votesAndSurveysListTheirCardsAndACardOpensItsPageWithShare() {
        HomeBehindRightActivity home = Steps.openHome();
        final VoteListFragment votes = Steps.openCategory(home, "投票", VoteListFragment.class);
        // items is null until the answer is applied, so the card count is read only after this
        // wait.
        TestServer.waitFor(() -> votes.items != null);
        assertEquals(2, votes.items.size());
        ListView list = Steps.list(votes.getView(), R.id.lstPage);
        // Row 1 is built straight from the adapter with no convertView, so its state and voter
        // labels can be read without scrolling the list.
        View ended = votes.getAdapter().getView(1, null, list);
        assertEquals("已结束", ((TextView) ended.findViewById(R.id.stateText)).getText().toString());
        assertEquals("906", ((TextView) ended.findViewById(R.id.votersText)).getText().toString());

        Steps.tapRow(list, 0);
        Intent page = Steps.nextFromApp();
        assertEquals(WebShowActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("投票详情", page.getStringExtra("intent_key"));
        // The expected URL is built with ApiUrls.voteUrl for the first card's id "1" and 0, so no
        // host is written into the test.
        assertEquals(ApiUrls.voteUrl("1", 0), page.getStringExtra("intent_string"));
        assertTrue(page.getStringExtra("intent_share_string").endsWith(ApiUrls.voteUrl("1", 0)));

        // The survey list is awaited on its own before its single card is read.
        final VoteListFragment surveys = Steps.openCategory(home, "调查", VoteListFragment.class);
        TestServer.waitFor(() -> surveys.items != null);
        assertEquals(1, surveys.items.size());
        assertEquals("市民出行方式调查", surveys.items.get(0).vote_title);
    }
}
