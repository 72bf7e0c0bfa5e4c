/*
 * Robolectric tests cover the user centre and the screens behind its grid, each reached by logging
 * in on the stub server and then going home, right menu, centre and an entry. The page helper
 * switches the activity's ViewPager to a tab, drains the main looper, finds that tab's fragment
 * and waits for its first load. openThenRemove builds on it to run one favourites tab end to end.
 * Assertions read screen text, adapter rows and the stub server's rows, both the users list and
 * TgRoutes.latest tables, to confirm that an action reached the server.
 */
package com.ralraren.zhqz.module.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.module.home.info.InfoImageActivity;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.module.tg.order.CouponsDetailActivity;
import com.ralraren.zhqz.module.tg.shop.ShopDetailActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.TgRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user centre and its screens: coupons, coins, gifts, favourites. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    /**
     * JUnit makes a new instance per test, so every test starts with its own server state.
     */
    @Rule
    public final TestServer server = new TestServer();

    /** Logged in: the user centre. */
    private UserCenterActivity openCentre() {
        // Login must happen before the centre is opened, because Steps reaches it through the
        // right menu's entry for a logged-in user.
        server.login();
        return Steps.openUserCentre();
    }

    /** Logged in: the user centre's entry at this position. */
    private <T extends Activity> T open(int entry, Class<T> type) {
        server.login();
        // Entry indexes follow the grid: 0 coupons, 1 coins, 2 gifts, 3 favourites, 4 orders.
        return Steps.openUserCentre(entry, type);
    }

    /** The pager's page at index (of the type given), shown and loaded. */
    private static <T extends LazyListFragment<?>> T page(Activity activity, int index, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.OrderPager)).setCurrentItem(index, false);
        // Idling the main looper runs the page switch, so the fragment for index is attached
        // before the manager's fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // getInt defaults to index, so a fragment without "intent_key" matches as well; with
            // coupons index 2, a CouponListFragment whose key is 0 is skipped and the one with 2
            // is returned.
            if (type.isInstance(fragment) && (fragment.getArguments() == null
                    || fragment.getArguments().getInt("intent_key", index) == index)) {
                final T found = type.cast(fragment);
                // items turning non-null marks the first load as answered; an empty list still
                // counts as loaded.
                TestServer.waitFor(() -> found.items != null);
                return found;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /**
     * The favourites tab at index with its one item: a tap opens it (the intent returned), a long press and
     * the confirmation remove it.
     */
    private static <T extends LazyListFragment<?>> Intent openThenRemove(Activity favs, int index, Class<T> tab, Class<?> opens) {
        final T page = page(favs, index, tab);
        ListView list = Steps.list(page.getView(), R.id.lazy_list_view);
        // Exactly one item is required so the tap and the long press both hit that row; the
        // returned intent lets callers check its extras.
        assertEquals(1, page.items.size());
        Steps.tapRow(list, 0);
        Intent opened = Steps.assertStarted(favs, opens);
        Steps.longPress(list, 0);
        Steps.pressDialog(DialogInterface.BUTTON_POSITIVE);
        // Removal answers asynchronously, so the tab counts as updated only once its items are
        // empty.
        TestServer.waitFor(() -> page.items.isEmpty());
        return opened;
    }

    /**
     * Reads the radio buttons' labels in child order; the tests use the array's length as the tab
     * count.
     */
    private static String[] tabs(Activity activity) {
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.group);
        String[] titles = new String[group.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((RadioButton) group.getChildAt(i)).getText().toString();
        }
        return titles;
    }

    @Test
    public void theGridOpensEachScreen() {
        UserCenterActivity centre = openCentre();
        GridView grid = (GridView) centre.findViewById(R.id.gridView);
        Class<?>[] screens = {MineCouponsActivity.class, MineIntegralActivity.class, GiftMineActivity.class,
                MineCollectActivity.class, MineOrderActivity.class};
        String[] titles = {"我的团购券", "我的积分", "我的礼品", "我的收藏", "我的订单"};
        // Steps.assertStarted consumes the next started intent, so each loop pass sees only the
        // activity its own tap opened.
        assertEquals(5, grid.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], Steps.text(grid.getAdapter().getView(i, null, grid), R.id.tv_item_grida));
            Steps.tapItem(grid, i);
            Steps.assertStarted(centre, screens[i]);
        }
    }

    @Test
    public void myCouponsInThreeTabsAndAnUnusedOneOpensItsDetail() {
        MineCouponsActivity coupons = open(0, MineCouponsActivity.class);
        assertEquals(3, tabs(coupons).length);
        final CouponListFragment unused = page(coupons, 0, CouponListFragment.class);
        assertEquals(1, unused.items.size());
        ListView unusedList = Steps.list(unused.getView(), R.id.frag_my_coupons_listview);
        // Adapter position 1 is used while the tab has one item, because the list adapter puts a
        // header row at 0; tapRow below adds the header count itself.
        assertEquals("使用", Steps.text(unusedList.getAdapter().getView(1, null, unusedList), R.id.item_coupons_bottom_tv));
        // Tab 2 holds refunds, and its row shows the pending-review status.
        CouponListFragment refunds = page(coupons, 2, CouponListFragment.class);
        ListView refundList = Steps.list(refunds.getView(), R.id.frag_my_coupons_listview);
        assertEquals("审核中", Steps.text(refundList.getAdapter().getView(1, null, refundList), R.id.item_coupons_cancel_tv));

        Steps.tapRow(unusedList, 0);
        Intent detail = Steps.assertStarted(coupons, CouponsDetailActivity.class);
        // The detail intent carries the coupon id "1" under "intent_key".
        assertEquals("1", detail.getStringExtra("intent_key"));
        // Used meanwhile: coming back with RESULT_OK reloads the tabs.
        ApiServer.find(TgRoutes.latest.rows("coupons"), "id", "1").addProperty("status", "1");
        shadowOf(coupons).receiveResult(detail, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> unused.items.isEmpty());
    }

    @Test
    public void theCoinLogPagesAndLeadsToTheGiftShop() {
        final MineIntegralActivity coins = open(1, MineIntegralActivity.class);
        // Both the total view and the list load asynchronously, so the test waits for both before
        // reading them.
        TestServer.waitFor(() -> coins.totalView != null && coins.adapter.getCount() > 0);
        assertEquals("120", coins.totalView.getText().toString());
        assertEquals(10, coins.adapter.getCount());
        View first = coins.adapter.getView(0, null, null);
        assertEquals("赚取", Steps.text(first, R.id.item_integral_item_title_tv));
        // Row 0 is earned (+10) and row 3 is spent (-20) out of a first page of 10 rows with a 120
        // total.
        assertEquals("+10", Steps.text(first, R.id.item_integral_item_num_tv));
        View cost = coins.adapter.getView(3, null, null);
        assertEquals("消费", Steps.text(cost, R.id.item_integral_item_title_tv));
        assertEquals("-20", Steps.text(cost, R.id.item_integral_item_num_tv));

        // The listener is called directly: pulling up appends the next page (10 becomes 12), and
        // pulling down reloads the first page only (back to 10).
        coins.refreshListener.onPullUpToRefresh(coins.listView);
        TestServer.waitFor(() -> coins.adapter.getCount() == 12);
        coins.refreshListener.onPullDownToRefresh(coins.listView);
        TestServer.waitFor(() -> coins.adapter.getCount() == 10);

        coins.findViewById(R.id.integralExchange).performClick();
        Steps.assertStarted(coins, GiftActivity.class);
    }

    @Test
    public void exchangeGiftsTheCoinsCoverAndListThem() {
        final GiftMineActivity mine = open(2, GiftMineActivity.class);
        TestServer.waitFor(() -> mine.giftMine != null);
        // My gifts starts with 20 coins spent across one exchange record.
        assertEquals("20", mine.costView.getText().toString());
        assertEquals(1, mine.adapter.getCount());
        mine.findViewById(R.id.giftMineExchangeRecords).performClick();
        final GiftActivity shop = Steps.next(mine, GiftActivity.class);
        TestServer.waitFor(() -> shop.giftList != null);
        // The shop shows 120 coins and three gifts; gifts is the inner ListView, so tapRow can
        // skip its header rows.
        assertEquals("120", shop.coinsView.getText().toString());
        ListView gifts = shop.listView.getRefreshableView();
        assertEquals(3, shop.adapter.getCount());

        Steps.tapRow(gifts, 2);
        // Row 2 gets only the not-afford message, and no confirmation dialog is opened.
        assertEquals(shop.getString(R.string.message_not_afford), ShadowToast.getTextOfLatestToast());
        // A gift under 25 coins counts down too.
        Steps.tapRow(gifts, 0);
        Steps.pressDialog(DialogInterface.BUTTON_POSITIVE);
        // Confirming row 0 takes the coins from 120 to 100, so it costs 20; the shop view, the
        // server's user row and the session must all agree.
        TestServer.waitFor(() -> "100".equals(shop.coinsView.getText().toString()));
        assertEquals("100", ApiServer.find(server.api.users, "uid", "1").get("coins").getAsString());
        assertEquals("100", UserSession.getUser().coins);
        assertEquals("兑换成功，请等待礼品发放", ShadowToast.getTextOfLatestToast());

        shop.findViewById(R.id.giftIntegralExchange).performClick();
        final GiftMineActivity again = Steps.next(shop, GiftMineActivity.class);
        TestServer.waitFor(() -> again.giftMine != null);
        // The spent total reads 40, the earlier 20 plus this exchange's 20, and row 0 shows the
        // exchanging status.
        assertEquals("40", again.costView.getText().toString());
        assertEquals("兑换中", Steps.text(again.adapter.getView(0, null, null), R.id.tvstatus));
    }

    @Test
    public void favouritesOpenTheirItemAndALongPressRemovesThem() {
        // A one-element array lets the anonymous callback set a flag the lambda below reads, since
        // captured locals must be effectively final.
        final boolean[] faved = new boolean[1];
        UserCenterActivity centre = openCentre();
        // Favourites article 1101 directly on the server, bypassing the cache, so the article tab
        // has one item when the favourites screen loads.
        RestClient.getInstance().fetchNoCache(new RestEntity(0, ApiUrls.baseUrl("/qingzhou/fav?aid=1101")),
                new ResultCallback<Base>() {
                    @Override
                    public void onResult(Base result) {
                        faved[0] = result.success();
                    }
                });
        TestServer.waitFor(() -> faved[0]);
        // Grid entry 3 opens favourites, which toasts the long-press hint and shows three tabs.
        Steps.tapItem((GridView) centre.findViewById(R.id.gridView), 3);
        MineCollectActivity favs = Steps.next(centre, MineCollectActivity.class);
        assertEquals("长按即可删除收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(3, tabs(favs).length);

        // The deals tab opens TgDetailActivity for deal "3", and afterwards no favourite row with
        // tuanid 3 remains.
        Intent deal = openThenRemove(favs, 0, TuanFavoriteFragment.class, TgDetailActivity.class);
        assertEquals("3", deal.getStringExtra("intent_key"));
        assertNull(ApiServer.find(TgRoutes.latest.rows("favs"), "tuanid", "3"));

        // The shops tab opens ShopDetailActivity, and removal deletes the favourite row for shop
        // 3.
        openThenRemove(favs, 1, ShopFavoriteFragment.class, ShopDetailActivity.class);
        assertNull(ApiServer.find(TgRoutes.latest.rows("favs"), "shopid", "3"));

        Intent article = openThenRemove(favs, 2, FavoriteArticleFragment.class, InfoImageActivity.class);
        // The articles tab passes the serialized InfoResult for 1101, and removing it empties the
        // user's fav_articles array on the server.
        assertEquals("1101", ((InfoResult) article.getSerializableExtra("intent_entity")).id);
        assertTrue(ApiServer.find(server.api.users, "uid", "1").getAsJsonArray("fav_articles").size() == 0);
    }
}
