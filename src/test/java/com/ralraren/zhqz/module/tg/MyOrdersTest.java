/*
 * Exercises the after-purchase screens with a logged-in user under Robolectric. The screens
 * covered are the order list tabs, an order's detail and its coupons, the refund form, and the
 * comment on a used coupon. The helpers openOrders, tab and openPaidOrder chain login, the user
 * centre entry, the pager page and the detail load, in that order. After each action the tests
 * read the server's rows through ApiServer and TgRoutes.latest, so they check the stored effect
 * and not only the screen.
 */
package com.ralraren.zhqz.module.tg;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.module.tg.order.CouponsDetailActivity;
import com.ralraren.zhqz.module.tg.order.OrderDetailActivity;
import com.ralraren.zhqz.module.tg.order.OrderListFragment;
import com.ralraren.zhqz.module.tg.pay.PayOrderMoneyActivity;
import com.ralraren.zhqz.module.tg.pay.PayRefundActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.module.usercenter.MineCouponsActivity;
import com.ralraren.zhqz.module.usercenter.MineOrderActivity;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;
import stubserver.TgRoutes;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, an order's detail with its coupons, a coupon refund, and a comment on a used coupon. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * JUnit makes a new instance per test method, so every test starts with a fresh TestServer.
     */
    @Rule
    public final TestServer server = new TestServer();

    /** Logged in: my orders in the user centre. */
    private MineOrderActivity openOrders() {
        // Login must come first, because the orders screen asks the server for the current user's
        // orders. Entry 4 of the user centre is "my orders".
        server.login();
        return Steps.openUserCentre(4, MineOrderActivity.class);
    }

    /** The list page of a tab of the user centre's pager, loaded. */
    private static <T extends Fragment> T tab(Activity activity, int index) {
        // The pager's pages are matched by their "intent_key" argument, which holds the tab index.
        // Null slots in the fragment list are skipped.
        for (Fragment fragment : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getArguments().getInt("intent_key") == index) {
                @SuppressWarnings("unchecked")
                T page = (T) fragment;
                return page;
            }
        }
        // A missing page fails the test here rather than with a null later.
        throw new AssertionError("no tab " + index);
    }

    /** My orders, the paid tab, then the order at row index (newest first: 4, 3, 1), its detail loaded. */
    private OrderDetailActivity openPaidOrder(int index) {
        MineOrderActivity orders = openOrders();
        // Tab 1 is the paid orders. Its rows run newest first, so row 2 is the oldest paid order.
        final OrderListFragment paid = tab(orders, 1);
        TestServer.waitFor(() -> paid.items != null);
        Steps.tapRow(Steps.list(paid.getView(), R.id.list_view), index);
        final OrderDetailActivity detail = Steps.next(orders, OrderDetailActivity.class);
        // The coupons list exists only after the detail has loaded, so it serves as the ready
        // signal.
        TestServer.waitFor(() -> detail.findViewById(R.id.coupons_list) != null);
        return detail;
    }

    @Test
    public void myOrdersListUnpaidAndPaidOrdersThatOpenPaymentOrDetail() {
        MineOrderActivity orders = openOrders();
        final OrderListFragment unpaid = tab(orders, 0);
        final OrderListFragment paid = tab(orders, 1);
        TestServer.waitFor(() -> unpaid.items != null && paid.items != null);
        // The seed gives one unpaid and three paid orders.
        assertEquals(1, unpaid.items.size());
        assertEquals(3, paid.items.size());
        ListView unpaidList = Steps.list(unpaid.getView(), R.id.list_view);
        Steps.tapRow(unpaidList, 0);
        Intent pay = Steps.assertStarted(orders, PayOrderMoneyActivity.class);
        // An unpaid row goes to payment and carries the whole order entity, not just its id.
        assertEquals("20240305100002", ((TgOrderSingle) pay.getSerializableExtra("intent_entity")).orderid);

        // Long-pressing an unpaid order and confirming deletes it. It disappears from the list and
        // from the server's orders rows.
        Steps.longPress(unpaidList, 0);
        Steps.pressDialog(DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(() -> unpaid.items.isEmpty());
        assertNull(ApiServer.find(TgRoutes.latest.rows("orders"), "orderid", "20240305100002"));
        // The paid list has no long-click listener at all, so paid orders cannot be deleted this
        // way.
        assertEquals(null, Steps.list(paid.getView(), R.id.list_view).getOnItemLongClickListener());

        // The paid row opens the detail keyed by its order id.
        Steps.tapRow(Steps.list(paid.getView(), R.id.list_view), 2);
        Intent detail = Steps.assertStarted(orders, OrderDetailActivity.class);
        assertEquals("20240301100001", detail.getStringExtra("intent_key"));
    }

    @Test
    public void orderDetailShowsCouponsAndConfirmsAReceipt() {
        Activity detail = openPaidOrder(2);
        LinearLayout coupons = (LinearLayout) detail.findViewById(R.id.coupons_list);
        // This order has two coupons, and the first shows its code in groups. No refund button
        // appears for this non-express order.
        assertEquals(2, coupons.getChildCount());
        assertEquals("8816 2031 5520", Steps.text(coupons.getChildAt(0), R.id.coupon_text));
        assertEquals("购买手机号：13800000001", Steps.text(detail, R.id.order_refund_mobile));
        assertEquals("总价：196.00元", Steps.text(detail, R.id.total_price_text));
        assertEquals(View.GONE, detail.findViewById(R.id.refund_button).getVisibility());

        // The second coupon is no longer usable, so tapping it only gives the failure tip.
        coupons.getChildAt(1).performClick();
        Steps.waitForToast(detail.getString(R.string.tip_coupons_failed));
        coupons.getChildAt(0).performClick();
        final CouponsDetailActivity coupon = Steps.next(detail, CouponsDetailActivity.class);
        TestServer.waitFor(() -> coupon.findViewById(R.id.coupons_list) != null);
        assertEquals("订单号：20240301100001", Steps.text(coupon, R.id.order_id));
        // The expected pay time is built at run time from epoch milliseconds with the JVM's
        // default zone, not written out.
        assertEquals("付款时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1709251200000L)), Steps.text(coupon, R.id.order_pay_time));
        ((LinearLayout) coupon.findViewById(R.id.coupons_list)).getChildAt(0).performClick();
        Steps.waitForToast(coupon.getString(R.string.copy_success));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("8816 2031 5520", clipboard.getText().toString());

        // The express order: confirm the receipt, then comment on the deal.
        Activity express = openPaidOrder(1);
        assertEquals(View.VISIBLE, express.findViewById(R.id.refund_button).getVisibility());
        express.findViewById(R.id.receive_button).performClick();
        Steps.pressDialog(DialogInterface.BUTTON_POSITIVE);
        Steps.waitForToast("已确认收货");
        // Confirming writes receipt "1" on the order row. The app then moves on to commenting on
        // deal 8 and closes the detail.
        assertEquals("1", ApiServer.find(TgRoutes.latest.rows("orders"), "orderid", "20240306100003").get("receipt").getAsString());
        Intent comment = Steps.assertStarted(express, CommentActivity.class);
        assertEquals("8", comment.getStringExtra("intent_string"));
        assertTrue(express.isFinishing());
    }

    @Test
    public void aCouponIsRefundedForTheGivenReason() {
        Activity detail = openPaidOrder(2);
        ((LinearLayout) detail.findViewById(R.id.coupons_list)).getChildAt(0).performClick();
        final CouponsDetailActivity coupon = Steps.next(detail, CouponsDetailActivity.class);
        TestServer.waitFor(() -> coupon.findViewById(R.id.refund_button) != null);
        coupon.findViewById(R.id.refund_button).performClick();
        PayRefundActivity refund = Steps.next(coupon, PayRefundActivity.class);
        EditText reason = (EditText) refund.findViewById(R.id.reason_et);
        // The free-text reason stays hidden until "other reason" is chosen.
        assertEquals(View.GONE, reason.getVisibility());
        ((RadioButton) refund.findViewById(R.id.other_reason_radio)).setChecked(true);
        assertEquals(View.VISIBLE, reason.getVisibility());
        // With "other" chosen and no text, the refund is refused with a tip.
        refund.findViewById(R.id.refund_btn).performClick();
        Steps.waitForToast(refund.getString(R.string.tip_refund_reason));
        reason.setText("临时出差");
        refund.findViewById(R.id.refund_btn).performClick();
        Steps.waitForToast("退款申请已提交");
        assertTrue(refund.isFinishing());
        // The submitted refund marks coupon 1 with status "2" and stores the typed reason under
        // "why".
        JsonObject row = ApiServer.find(TgRoutes.latest.rows("coupons"), "id", "1");
        assertEquals("2", row.get("status").getAsString());
        assertEquals("临时出差", row.get("why").getAsString());
        // returnResult feeds the refund screen's result to the coupon screen. The coupon screen
        // then closes with RESULT_OK.
        Steps.returnResult(refund, coupon);
        assertTrue(coupon.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupon).getResultCode());
        // Back on the order, the coupon is no longer usable.
        Steps.returnResult(coupon, detail);
        ((LinearLayout) detail.findViewById(R.id.coupons_list)).getChildAt(0).performClick();
        Steps.waitForToast(detail.getString(R.string.tip_coupons_failed));
    }

    @Test
    public void aUsedCouponIsRatedAndCommentedForCoins() {
        server.login();
        // Entry 0 of the user centre is "my coupons". Its tab 1 lists used coupons.
        MineCouponsActivity coupons = Steps.openUserCentre(0, MineCouponsActivity.class);
        final Fragment used = tab(coupons, 1);
        final ListView list = Steps.list(used.getView(), R.id.frag_my_coupons_listview);
        // The used coupon loads asynchronously, so the test waits for exactly one row.
        TestServer.waitFor(() -> Steps.rows(list) == 1);
        Steps.tapRow(list, 0);
        final CommentActivity comment = Steps.next(coupons, CommentActivity.class);
        comment.ratingBar.setRating(5);
        // new char[141] holds 141 NUL characters, which are replaced by 好. That length is over the
        // limit, so submit is disabled and the length tip is shown.
        comment.commentInput.setText(new String(new char[141]).replace('\0', '好'));
        assertTrue(!comment.submitLayout.isEnabled());
        assertEquals(comment.getString(R.string.rating_max_length), comment.ratingTip.getText().toString());
        comment.commentInput.setText("很满意，下次还来");
        assertTrue(comment.submitLayout.isEnabled());
        // Submitting closes the comment screen with RESULT_OK and shows the success screen with
        // the stars and text echoed back.
        comment.submitLayout.performClick();
        final CommentSuccessActivity done = Steps.next(comment, CommentSuccessActivity.class);
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        assertTrue(Steps.text(done, R.id.tg_comment_success_title).contains("5"));
        assertEquals("很满意，下次还来", Steps.text(done, R.id.tg_comment_success_text));
        assertEquals(5f, ((RatingBar) done.findViewById(R.id.comment_success_ratingbar)).getRating(), 0f);
        // The server stores the rating on coupon 2 and credits the user's coins, which then read
        // 125.
        assertEquals("5", ApiServer.find(TgRoutes.latest.rows("coupons"), "id", "2").get("rating").getAsString());
        assertEquals("125", ApiServer.find(server.api.users, "uid", "1").get("coins").getAsString());
        // New comments are appended, so the last row of "comments" is this one.
        assertEquals("很满意，下次还来", TgRoutes.latest.rows("comments").get(TgRoutes.latest.rows("comments").size() - 1)
                .get("content").getAsString());
    }
}
