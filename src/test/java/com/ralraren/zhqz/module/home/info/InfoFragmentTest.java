/*
 * Checks the 资讯 category screen. It waits for the category's tabs, then for the first tab's list
 * fragment and its first page of articles, then loads a second page and opens an article from a
 * row. Each step waits on state filled asynchronously from the test server: first the pager
 * adapter, then the child fragments, then the items list.
 */
package com.ralraren.zhqz.module.home.info;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    @Rule
    public final TestServer server = new TestServer();

    /** 资讯: the sub-categories as tabs, a page of articles, the next page on a pull up, a tap opening the article. */
    @Test
    public void newsCategoryListsArticlesAndOpensOne() {
        HomeBehindLeftActivity home = Steps.openHome();
        InfoFragment news = Steps.openCategory(home, "资讯", InfoFragment.class);
        // The pager adapter is set only after the sub-categories arrive. Its count of 3 is the
        // number of tabs.
        TestServer.waitFor(() -> news.viewPager.getAdapter() != null);
        assertEquals(3, news.viewPager.getAdapter().getCount());
        assertEquals("本地新闻", news.viewPager.getAdapter().getPageTitle(0));

        // Child fragments are created by the pager after its adapter is set. The first one is the
        // list of the first tab, 本地新闻.
        TestServer.waitFor(() -> news.getChildFragmentManager().getFragments() != null
                && !news.getChildFragmentManager().getFragments().isEmpty());
        final InfoListFragment list = (InfoListFragment) news.getChildFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> list.items != null);
        assertEquals(10, list.items.size());
        assertEquals("青州古城春季文化旅游节开幕", list.items.get(0).title);

        PullToRefreshListView refresh = (PullToRefreshListView) list.getView().findViewById(R.id.category_detail_list);
        Steps.pullUp(refresh);
        // A pull up fetches the next page and appends it. The first page holds 10 items, so a next
        // page of one item gives 11.
        TestServer.waitFor(() -> list.items.size() == 11);

        ListView rows = refresh.getRefreshableView();
        // Row position 1 is items[0], because the list view counts its header row. That is why the
        // read mark is checked on index 0 and the opened article is 1001.
        Steps.tapItem(rows, 1);
        assertTrue(list.items.get(0).isReaded());
        InfoActivity article = Steps.next(home, InfoActivity.class);
        assertEquals("1001", ((InfoResult) article.getIntent().getSerializableExtra("intent_entity")).id);
    }
}
