/*
 * Walks the group-buying screens against the stub server. It covers the first hot deal's detail,
 * with its figures, comments and the shop's other deals, its favourite, share, call, shop, map,
 * full-info and buy actions, and the result it hands back. It then covers the comment list, the
 * shop page, and claiming an unclaimed shop found by search. The favourite and claim checks read
 * the rows TgRoutes.latest recorded on the server side, so they check what was sent, not only what
 * the screen shows.
 */
package com.ralraren.zhqz.module.tg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.map.MapActivity;
import com.ralraren.zhqz.module.home.webview.WebViewActivity;
import com.ralraren.zhqz.module.tg.pay.PayOrderSubmitActivity;
import com.ralraren.zhqz.module.tg.shop.ShopClaimActivity;
import com.ralraren.zhqz.module.tg.shop.ShopDetailActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;
import stubserver.TgRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A deal's detail, its comments, and its shop with the shop claim. */
@RunWith(RobolectricTestRunner.class)
public class DealDetailTest {
    /**
     * Each test gets its own stub server, whose recorded rows the later checks read.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void detailShowsTheDealAndItsActions() {
        // The location is set before the detail opens so the distance can be worked out, and it
        // appears later as "< 100 米".
        Steps.setLocation(TgSteps.LAT, TgSteps.LNG);
        // The favourite row checked below is looked up under uid 1, the logged-in user.
        server.login();
        final TgDetailActivity detail = TgSteps.openHotDeal(0);
        assertEquals("1", detail.detail.id);
        assertEquals("98", detail.priceViewCopy.getText().toString());
        // The current price shows bare, while the old price carries the 元 suffix.
        assertEquals("168元", detail.oldPriceViewCopy.getText().toString());
        assertEquals("已售356", detail.soldView.getText().toString());
        assertEquals("4.7分", detail.ratingView.getText().toString());
        assertEquals("3人评价", detail.commentNumView.getText().toString());
        assertEquals("老青州火锅城", detail.shopNameViewCopy.getText().toString());
        // The distance fills in after the rest of the detail, so it is awaited while the other
        // figures are read at once.
        TestServer.waitFor(() -> "< 100 米".equals(detail.distanceView.getText().toString()));
        assertEquals(3, detail.commentList.getAdapter().getCount());
        // Index 0 of getCompoundDrawables is the left drawable, so a non-null value means the
        // badge icon is set.
        assertNotNull(detail.supportSSView.getCompoundDrawables()[0]);

        // Three other deals of the shop: two, then all after "more".
        assertEquals(2, detail.otherTuanList.getAdapter().getCount());
        // Two of the three other deals are shown, so the link counts the hidden rest: 3 − 2 = 1.
        assertEquals("查看其他1个团购", ((TextView) detail.findViewById(R.id.other_tuan_more_text)).getText().toString());
        detail.findViewById(R.id.other_tuan_more).performClick();
        assertEquals(3, detail.otherTuanList.getAdapter().getCount());
        // The first of the other deals has id "2", which is passed as intent_key.
        Steps.tapItem(detail.otherTuanList, 0);
        assertEquals("2", shadowOf(detail).getNextStartedActivity().getStringExtra("intent_key"));

        // The header toggles the detail section, and a second click makes it visible again.
        detail.findViewById(R.id.detail_header).performClick();
        assertEquals(View.GONE, detail.detailSection.getVisibility());
        detail.findViewById(R.id.detail_header).performClick();
        assertEquals(View.VISIBLE, detail.detailSection.getVisibility());

        // Favourite and back.
        detail.getTitlebar().getFavButton().performClick();
        // isFav changes only after the server answers, so each click is awaited before the next.
        TestServer.waitFor(() -> detail.detail.isFav());
        // The server side must now hold a "favs" row for uid 1 and tuanid 1.
        assertNotNull(ApiServer.find(ApiServer.filter(TgRoutes.latest.rows("favs"), "uid", "1"), "tuanid", "1"));
        detail.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(() -> !detail.detail.isFav());
        detail.getTitlebar().getShareButton().performClick();
        // The shared text includes the deal's name.
        assertTrue(Steps.sharedText(detail).contains("双人火锅套餐"));

        detail.findViewById(R.id.phone).performClick();
        // The service number comes from a string resource, and the test reads the same resource.
        assertEquals("tel:" + detail.getString(R.string.service_phone), shadowOf(detail).getNextStartedActivity().getData().toString());
        detail.findViewById(R.id.tel_list).performClick();
        // The phone list opens a chooser, and entry 1 dials the second listed number.
        Steps.choose(1);
        assertEquals("tel:13905361111", shadowOf(detail).getNextStartedActivity().getData().toString());
        detail.findViewById(R.id.shop_layout).performClick();
        assertEquals("1", shadowOf(detail).getNextStartedActivity().getStringExtra("intent_key"));
        detail.findViewById(R.id.map).performClick();
        // The map gets the shop as a serializable entity, not just an id.
        Intent map = Steps.assertStarted(detail, MapActivity.class);
        assertEquals("老青州火锅城", ((ShopDetail) map.getSerializableExtra("intent_entity")).shopname);
        detail.findViewById(R.id.detail_more).performClick();
        Intent page = Steps.assertStarted(detail, WebViewActivity.class);
        // Only the path is passed here, and the web screen loads it with a host in front.
        assertEquals("/mtuan/allinfo?tuanid=1", page.getStringExtra("intent_string"));
        detail.findViewById(R.id.btn_buy).performClick();
        Intent buy = Steps.assertStarted(detail, PayOrderSubmitActivity.class);
        // Buying passes the whole deal entity, with id "1".
        assertEquals("1", ((TgDetail) buy.getSerializableExtra("intent_entity")).id);

        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The favourite was set and then cleared, so the deal handed back with RESULT_OK is not a
        // favourite.
        assertFalse(((TgDetail) shadowOf(detail).getResultIntent().getSerializableExtra("intent_entity")).isFav());
    }

    @Test
    public void commentListShowsTheRatingSummaryAndComments() {
        TgDetailActivity detail = TgSteps.openHotDeal(0);
        detail.findViewById(R.id.see_all_comment).performClick();
        final CommentListActivity comments = Steps.next(detail, CommentListActivity.class);
        // The adapter and the summary are both awaited; of the 3 ratings, 2 fall in count5 and 1
        // in count4.
        TestServer.waitFor(() -> comments.adapter != null && "2".equals(comments.count5.getText().toString()));
        assertEquals("4.7", comments.averageText.getText().toString());
        assertEquals("3人评价", comments.countText.getText().toString());
        assertEquals("1", comments.count4.getText().toString());
        assertEquals(3, Steps.rows(comments.listView.getRefreshableView()));
        // From a deal's comments, the shop row opens that deal's shop, with key "1".
        comments.shopLayout.performClick();
        Intent shop = Steps.assertStarted(comments, ShopDetailActivity.class);
        assertEquals("1", shop.getStringExtra("intent_key"));
    }

    @Test
    public void shopPageShowsTheShopItsDealsAndComments() {
        server.login();
        TgDetailActivity detail = TgSteps.openHotDeal(0);
        detail.findViewById(R.id.shop_layout).performClick();
        final ShopDetailActivity shop = Steps.next(detail, ShopDetailActivity.class);
        // findViewById returns null until the shop content is in the layout, so the wait is on
        // that view.
        TestServer.waitFor(() -> shop.findViewById(R.id.shop_name) != null);
        assertEquals("老青州火锅城", ((TextView) shop.findViewById(R.id.shop_name)).getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.shop_carousel).getVisibility());
        assertEquals("4.3", ((TextView) shop.findViewById(R.id.shop_score2)).getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.shop_tese_box).getVisibility());
        assertEquals("查看全部4条评价", ((TextView) shop.findViewById(R.id.shop_comment_more_info)).getText().toString());
        ListView deals = (ListView) shop.findViewById(R.id.shop_mtuan_list);
        assertEquals(2, deals.getAdapter().getCount());
        // Two of the four deals show at first, and "more" shows all four; index 3 has id "4".
        shop.findViewById(R.id.shop_mtuan_more).performClick();
        assertEquals(4, deals.getAdapter().getCount());
        Steps.tapItem(deals, 3);
        assertEquals("4", shadowOf(shop).getNextStartedActivity().getStringExtra("intent_key"));

        shop.getTitlebar().getFavButton().performClick();
        // The shop favourite is awaited on the server as a "favs" row with shopid 1.
        TestServer.waitFor(() -> shop.findViewById(R.id.shop_name) != null
                && ApiServer.find(TgRoutes.latest.rows("favs"), "shopid", "1") != null);
        shop.getTitlebar().getShareButton().performClick();
        assertTrue(Steps.sharedText(shop).contains("老青州火锅城"));
        // The feature toggle hides the layout below it.
        shop.findViewById(R.id.shop_tese_tog).performClick();
        assertEquals(View.GONE, shop.findViewById(R.id.shop_tese_layout).getVisibility());
        shop.findViewById(R.id.shop_call).performClick();
        assertEquals("tel:" + shop.getString(R.string.landline_phone), shadowOf(shop).getNextStartedActivity().getData().toString());
        shop.findViewById(R.id.shop_map).performClick();
        Steps.assertStarted(shop, MapActivity.class);
        shop.findViewById(R.id.shop_claim).performClick();
        // On this shop a tap on claim starts no activity, unlike on the shop in the next test.
        assertEquals(null, shadowOf(shop).getNextStartedActivity());

        shop.findViewById(R.id.shop_comment_more).performClick();
        final CommentListActivity comments = Steps.next(shop, CommentListActivity.class);
        TestServer.waitFor(() -> comments.adapter != null);
        assertEquals(4, Steps.rows(comments.listView.getRefreshableView()));
        // When the list is opened from a shop, its own shop row is hidden.
        assertEquals(View.GONE, comments.shopLayout.getVisibility());

        shop.getTitlebar().getBackButton().performClick();
        assertTrue(shop.isFinishing());
        // The back button hands back the shop with its favourite set.
        assertTrue(((ShopDetail) shadowOf(shop).getResultIntent().getSerializableExtra("intent_entity")).isFav());
    }

    @Test
    public void anUnclaimedShopCanBeClaimed() {
        server.login();
        HomeBehindRightActivity home = Steps.openHome();
        TgSearchActivity search = TgSteps.openSearch(home);
        ((EditText) search.findViewById(R.id.search_key)).setText("小吃");
        search.findViewById(R.id.tg_search_btn).performClick();
        final TgSimpleListActivity results = Steps.next(search, TgSimpleListActivity.class);
        TestServer.waitFor(() -> results.items != null && results.items.size() == 1);
        Steps.tapRow(results.refreshView.getRefreshableView(), 0);
        final TgDetailActivity detail = Steps.next(results, TgDetailActivity.class);
        // A non-null distance view serves as the sign that the detail layout is ready.
        TestServer.waitFor(() -> detail.distanceView != null);
        detail.findViewById(R.id.shop_layout).performClick();
        final ShopDetailActivity shop = Steps.next(detail, ShopDetailActivity.class);
        TestServer.waitFor(() -> shop.findViewById(R.id.shop_claim) != null);
        // This shop has no comment box.
        assertEquals(View.GONE, shop.findViewById(R.id.shop_comment_box).getVisibility());
        shop.findViewById(R.id.shop_claim).performClick();
        ShopClaimActivity claim = Steps.next(shop, ShopClaimActivity.class);
        assertEquals("青州府小吃", ((TextView) claim.findViewById(R.id.claim_shop_name)).getText().toString());
        View submit = claim.findViewById(R.id.shop_claim);
        // Submit stays unclickable until both the name and the phone are filled, and the name
        // alone is not enough.
        assertFalse(submit.isClickable());
        ((EditText) claim.findViewById(R.id.claim_cname)).setText("张店长&王 #1");
        assertFalse(submit.isClickable());
        ((EditText) claim.findViewById(R.id.claim_phone)).setText("13905362222");
        assertTrue(submit.isClickable());
        submit.performClick();
        Steps.waitForToast("认领申请已提交，我们会尽快与您联系");
        assertTrue(claim.isFinishing());
        // The first recorded claim belongs to shop id 2 and carries the exact name typed.
        JsonObject row = TgRoutes.latest.rows("claims").get(0);
        assertEquals("2", row.get("shopid").getAsString());
        assertEquals("张店长&王 #1", row.get("cname").getAsString());
    }
}
