/*
 * Drives the group-buying screens under Robolectric against the local TestServer, step by step as
 * a user would. Each test opens home through Steps, reaches the deals tab through TgSteps, and
 * clicks real views. It then checks either the Intent that was started or the list data that came
 * back. Loads run asynchronously, so every read of loaded data is preceded by TestServer.waitFor.
 * Popups are reached through latestPopup and choose, which idle the main looper first so the popup
 * that was posted is actually showing.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.tg.popup.CategoryPopup;
import com.ralraren.zhqz.module.tg.shop.ShopDetailActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.ralraren.zhqz.views.ActionTitlebar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deals tab, the category index, the filtered deal list, search and the deal pictures. */
@RunWith(RobolectricTestRunner.class)
public class DealsTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own TestServer
     * through this field.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void dealsTabListsHotDealsAndOpensDealsCategoriesAndSearch() {
        HomeBehindRightActivity home = Steps.openHome();
        TgHotListFragment deals = TgSteps.openDeals(home);
        ListView list = Steps.list(deals.getView(), R.id.tg_list_view);
        // The hot list holds five deals, and the list shows exactly one row per deal.
        assertEquals(5, deals.items.size());
        assertEquals(5, Steps.rows(list));
        assertEquals(View.VISIBLE, deals.headerImage.getVisibility());

        Steps.tapRow(list, 0);
        Intent detail = Steps.assertStarted(home, TgDetailActivity.class);
        // A deal row opens the detail with the tapped deal's id under "intent_key", the key the
        // other screens also use.
        assertEquals(deals.items.get(0).id, detail.getStringExtra("intent_key"));

        // The header cell TuangouLayout4 opens the deal list filtered by the category's name,
        // passed as "intent_key". TuangouLayout8 opens the full category index instead.
        Steps.inHeader(list, R.id.TuangouLayout4).performClick();
        Intent filtered = Steps.assertStarted(home, TgListActivity.class);
        assertEquals("休闲娱乐", filtered.getStringExtra("intent_key"));
        Steps.inHeader(list, R.id.TuangouLayout8).performClick();
        Steps.assertStarted(home, TgCategoryActivity.class);

        ((ActionTitlebar) deals.getView().findViewById(R.id.slidingmenu_titlebar)).getFavButton().performClick();
        Steps.assertStarted(home, TgSearchActivity.class);
    }

    @Test
    public void categoryIndexShowsTheSavedSetAndOpensAFilteredList() {
        HomeBehindRightActivity home = Steps.openHome();
        Steps.inHeader(Steps.list(TgSteps.openDeals(home).getView(), R.id.tg_list_view), R.id.TuangouLayout8).performClick();
        TgCategoryActivity index = Steps.next(home, TgCategoryActivity.class);
        LinearLayout blocks = (LinearLayout) index.findViewById(R.id.category_container);
        // The index builds one block per top-level category of the stored set, seven here. Each
        // block has a title and a grid whose first cell is "全部".
        assertEquals(7, blocks.getChildCount());
        View food = blocks.getChildAt(0);
        assertEquals("美食", ((TextView) food.findViewById(R.id.title)).getText().toString());
        GridView grid = (GridView) food.findViewById(R.id.grid);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("全部", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());

        // Cell 1 is the first real sub-category. Its list is keyed by the parent's name and
        // carries the Category entity, whose id is 101.
        Steps.tapItem(grid, 1);
        Intent list = shadowOf(index).getNextStartedActivity();
        assertEquals("美食", list.getStringExtra("intent_key"));
        assertEquals("101", ((Category) list.getSerializableExtra("intent_entity")).id);

        // "See all" starts the list with an empty key and closes the index, so back does not
        // return to it.
        index.findViewById(R.id.see_all).performClick();
        assertEquals("", shadowOf(index).getNextStartedActivity().getStringExtra("intent_key"));
        assertTrue(index.isFinishing());
    }

    @Test
    public void dealListLocatesSortsFiltersAndPages() {
        // The location must be set before home opens, so the list's first lookup already finds the
        // device next to shop 1.
        Steps.setLocation(TgSteps.LAT, TgSteps.LNG);
        HomeBehindRightActivity home = Steps.openHome();
        Steps.inHeader(Steps.list(TgSteps.openDeals(home).getView(), R.id.tg_list_view), R.id.TuangouLayout1).performClick();
        final TgListActivity deals = Steps.next(home, TgListActivity.class);
        // shopEntities stays null until the first located load returns.
        TestServer.waitFor(() -> deals.shopEntities != null);
        // Nearest first: the hot-pot restaurant (4 deals, 2 shown) next to the device, then the snack bar.
        assertEquals(2, deals.shopEntities.size());
        assertEquals("老青州火锅城", deals.shopEntities.get(0).shopname);
        ListView list = deals.refreshView.getRefreshableView();
        assertTrue(deals.headerView != null);
        // Adapter position getHeaderViewsCount() skips the address header and lands on the first
        // shop row.
        View shopRow = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        ListView shopDeals = (ListView) shopRow.findViewById(R.id.list);
        // A shop row shows two of its four deals until "more" is pressed.
        assertEquals(2, shopDeals.getAdapter().getCount());
        shopRow.findViewById(R.id.more_button).performClick();
        assertEquals(4, shopDeals.getAdapter().getCount());
        Steps.tapItem(shopDeals, 3);
        // The fourth deal, at index 3, is reachable only after expanding, and it opens with its
        // own id.
        assertEquals(deals.shopEntities.get(0).tuans.get(3).id, shadowOf(deals).getNextStartedActivity().getStringExtra("intent_key"));
        shopRow.findViewById(R.id.shop).performClick();
        Intent shop = Steps.assertStarted(deals, ShopDetailActivity.class);
        assertEquals("1", shop.getStringExtra("intent_key"));

        // A tap on the address header locates again and reloads.
        deals.headerLayout.performClick();
        // The reload shows the loading bar at once and hides it when the new location and data
        // arrive.
        assertEquals(View.VISIBLE, deals.loadingBar.getVisibility());
        TestServer.waitFor(() -> deals.loadingBar.getVisibility() == View.GONE);

        // Sorted by price, all categories: ten deals, the next page the other two.
        deals.sortTitle.performClick();
        // Index 3 of the sort popup's radio group is the price order. The filtered list first
        // returns five deals, the cheapest costing 25.
        choose(3);
        TestServer.waitFor(() -> deals.items != null && deals.items.size() == 5);
        assertEquals("25", deals.items.get(0).price);
        deals.categoryTitle.performClick();
        // The category popup's content view wraps a CategoryPopup whose first child is the
        // category ListView. Row 0 clears the category filter, which raises the count to 10.
        CategoryPopup categories = (CategoryPopup) ((android.view.ViewGroup) latestPopup().getContentView()).getChildAt(0);
        Steps.tapItem((ListView) categories.getChildAt(0), 0);
        TestServer.waitFor(() -> deals.items.size() == 10);
        // loadData(false) requests the next page and appends it: the 10 deals plus 2 give 12, and
        // the last one, at index 11, costs 888.
        deals.loadData(false);
        TestServer.waitFor(() -> deals.items.size() == 12);
        assertEquals("888", deals.items.get(11).price);

        // 王府街道: the deals of the three shops there.
        deals.areaTitle.performClick();
        // Index 1 of the area popup is 王府街道. Narrowing to it replaces the list with six deals.
        choose(1);
        TestServer.waitFor(() -> deals.items.size() == 6);
        List<String> ids = new ArrayList<String>();
        for (TgListEntity deal : deals.items) {
            ids.add(deal.id);
        }
        // The ids come back in exactly this order, and the first row must open deal 10.
        assertEquals("[10, 4, 3, 1, 7, 2]", ids.toString());
        Steps.tapRow(list, 0);
        assertEquals("10", shadowOf(deals).getNextStartedActivity().getStringExtra("intent_key"));
    }

    @Test
    public void withoutAFixTheDealListSaysSoAndStillLoads() {
        // With no location available, the list warns with a toast but still loads shops.
        Steps.setNoFix();
        HomeBehindRightActivity home = Steps.openHome();
        Steps.inHeader(Steps.list(TgSteps.openDeals(home).getView(), R.id.tg_list_view), R.id.TuangouLayout1).performClick();
        final TgListActivity deals = Steps.next(home, TgListActivity.class);
        TestServer.waitFor(() -> deals.shopEntities != null);
        assertEquals(deals.getString(R.string.location_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsHotKeywordsAndFindsDeals() {
        HomeBehindRightActivity home = Steps.openHome();
        final TgSearchActivity search = TgSteps.openSearch(home);
        final GridView hot = (GridView) search.findViewById(R.id.hot_keywords_grid);
        // The hot keywords arrive from the server, so the grid has no adapter until they do.
        TestServer.waitFor(() -> hot.getAdapter() != null);
        assertEquals(6, hot.getAdapter().getCount());

        ((EditText) search.findViewById(R.id.search_key)).setText("  ");
        search.findViewById(R.id.tg_search_btn).performClick();
        Steps.waitForToast(search.getString(R.string.search_input_hint));
        Steps.tapItem(hot, 0);
        assertEquals("火锅", shadowOf(search).getNextStartedActivity().getStringExtra("intent_key"));

        ((EditText) search.findViewById(R.id.search_key)).setText("&护理套餐 #1 好评100%");
        search.findViewById(R.id.tg_search_btn).performClick();
        final TgSimpleListActivity results = Steps.next(search, TgSimpleListActivity.class);
        TestServer.waitFor(() -> results.items != null);
        assertEquals(1, results.items.size());
        Steps.tapRow(results.refreshView.getRefreshableView(), 0);
        assertEquals("10", shadowOf(results).getNextStartedActivity().getStringExtra("intent_key"));

        // A shop's deals (type 102), which the app reaches by Intent only.
        Intent shopDeals = new Intent(RuntimeEnvironment.getApplication(), TgSimpleListActivity.class)
                .putExtra("intent_key", "1").putExtra("intent_type", 102);
        final TgSimpleListActivity shop = Robolectric.buildActivity(TgSimpleListActivity.class, shopDeals).setup().get();
        TestServer.waitFor(() -> shop.items != null);
        assertEquals(4, shop.items.size());
    }

    @Test
    public void picturesOpenInTheViewerWhoseTitleBarToggles() {
        // The picture grid loads by "intent_id". imageAdapter stays null until the list arrives.
        Intent pictures = new Intent(RuntimeEnvironment.getApplication(), TgImageListActivity.class).putExtra("intent_id", "1");
        final TgImageListActivity grid = Robolectric.buildActivity(TgImageListActivity.class, pictures).setup().get();
        TestServer.waitFor(() -> grid.imageAdapter != null);
        assertEquals(2, grid.imageAdapter.getCount());
        // Tapping the second picture opens the pager over both pictures, positioned at index 1.
        Steps.tapItem(grid.imageGrid, 1);
        ImageInfoActivity viewer = Steps.next(grid, ImageInfoActivity.class);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.tg_image_info_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Each tap on a picture flips the viewer's title bar between gone and visible.
        viewer.imageViews.get(1).performClick();
        assertEquals(View.GONE, viewer.titlebar.getVisibility());
        viewer.imageViews.get(1).performClick();
        assertEquals(View.VISIBLE, viewer.titlebar.getVisibility());
    }

    /**
     * Popups are shown through posted work, so the main looper is idled before asking for the
     * latest one.
     */
    private static PopupWindow latestPopup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks choice which of the choice-list popup shown last. */
    private static void choose(int which) {
        // The choice popup is laid out as content view, then ScrollView, then RadioGroup, then
        // radio buttons. "which" indexes those buttons.
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) latestPopup().getContentView()).getChildAt(0);
        ((RadioButton) ((RadioGroup) scroll.getChildAt(0)).getChildAt(which)).performClick();
    }
}
