/*
 * Covers buying a deal with Robolectric and the local TestServer: the order form, its login gate
 * and quantity, the delivery addresses, and payment with points, wallet and cash.
 * orderTheSpaTicket logs in and leads from a hot deal to a ready pay screen.
 * BillingStandIn.setPaidForTests decides whether the cash payment succeeds. Two @After methods put
 * that switch and the default Locale back so no test sees another's setting. Results are checked
 * both on screen and in the server's order and address rows.
 */
package com.ralraren.zhqz.module.tg;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.module.tg.order.OrderDetailActivity;
import com.ralraren.zhqz.module.tg.pay.PayOrderMoneyActivity;
import com.ralraren.zhqz.module.tg.pay.PayOrderSubmitActivity;
import com.ralraren.zhqz.module.tg.pay.PaySuccessActivity;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Locale;

import stubserver.ApiServer;
import stubserver.TgRoutes;
import stubsdk.BillingStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Submitting an order (with the login gate and the delivery addresses) and paying it. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * A new TestServer per test, since JUnit creates a fresh instance for each test method.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * The field is captured when the instance is built, before any test changes the default, so
     * restoreLocale can put the original back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void unpaid() {
        // The paid switch is set through a static call, so it is reset after each test and the
        // next test starts unpaid again.
        BillingStandIn.setPaidForTests(false);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void orderFormAsksForALoginCountsAndSubmits() {
        // Hot deal 0 is opened while logged out, so the order form must ask for a login.
        TgDetailActivity detail = TgSteps.openHotDeal(0);
        detail.findViewById(R.id.btn_buy).performClick();
        PayOrderSubmitActivity submit = Steps.next(detail, PayOrderSubmitActivity.class);
        // Without a user the form toasts and starts the login screen for a result. The server
        // login happens before that result is delivered, so the form finds a user when RESULT_OK
        // arrives.
        Steps.waitForToast("请先登录");
        Steps.assertStarted(submit, UserLoginActivity.class);
        ShadowActivity.IntentForResult login = shadowOf(submit).getNextStartedActivityForResult();
        server.login();
        shadowOf(submit).receiveResult(login.intent, Activity.RESULT_OK, null);
        // A successful login keeps the form open and fills in the user's masked mobile number.
        assertFalse(submit.isFinishing());
        assertEquals("138****0001", Steps.text(submit, R.id.mobile_text));

        // One unit costs 98.00. Plus, plus, minus leaves 2 units, which gives 2 × 98.00 = 196.00.
        assertEquals("98.00", Steps.text(submit, R.id.total_view));
        submit.findViewById(R.id.plus_btn).performClick();
        submit.findViewById(R.id.plus_btn).performClick();
        submit.findViewById(R.id.minus_btn).performClick();
        assertEquals("2", Steps.text(submit, R.id.count_view));
        assertEquals("196.00", Steps.text(submit, R.id.total_view));
        // Submitting creates the order on the server in state "0", unpaid, for deal 1. The pay
        // screen gets the same order entity.
        submit.findViewById(R.id.submit_btn).performClick();
        PayOrderMoneyActivity money = Steps.next(submit, PayOrderMoneyActivity.class);
        TgOrderSingle order = (TgOrderSingle) money.getIntent().getSerializableExtra("intent_entity");
        assertEquals("196.00", order.totalprice);
        assertEquals("2", order.nums);
        JsonObject row = ApiServer.find(TgRoutes.latest.rows("orders"), "orderid", order.orderid);
        assertEquals("0", row.get("state").getAsString());
        assertEquals("1", row.get("tuanid").getAsString());
    }

    /** Logs in, orders the third hot deal once (68 yuan, 120 points usable) and returns its pay screen once shown. */
    private PayOrderMoneyActivity orderTheSpaTicket() {
        server.login();
        TgDetailActivity detail = TgSteps.openHotDeal(2);
        detail.findViewById(R.id.btn_buy).performClick();
        PayOrderSubmitActivity submit = Steps.next(detail, PayOrderSubmitActivity.class);
        submit.findViewById(R.id.submit_btn).performClick();
        final PayOrderMoneyActivity money = Steps.next(submit, PayOrderMoneyActivity.class);
        // The pay screen fills its amount only after loading the user's points, so the test waits
        // for that view.
        TestServer.waitFor(() -> money.findViewById(R.id.pay_amount_view) != null);
        return money;
    }

    @Test
    public void aCommaDecimalLocaleStillSendsAndReadsDotPrices() {
        // Germany's default decimal separator is a comma. The points line must still show the dot
        // form, "1.2".
        Locale.setDefault(Locale.GERMANY);
        PayOrderMoneyActivity money = orderTheSpaTicket();
        assertEquals("本单可用120积分抵用1.2元", Steps.text(money, R.id.pay_points_info_view));
    }

    @Test
    public void payingUsesPointsAndAnswersUnpaidUntilTheTestPays() {
        PayOrderMoneyActivity money = orderTheSpaTicket();
        // 120 points are worth 1.2 yuan. Checking the box lowers 68.0 to 68.0 − 1.2 = 66.8.
        assertEquals("您的总积分: 120", Steps.text(money, R.id.pay_points_view));
        assertEquals("本单可用120积分抵用1.2元", Steps.text(money, R.id.pay_points_info_view));
        assertEquals("68.0元", Steps.text(money, R.id.pay_amount_view));
        money.findViewById(R.id.pay_points_checkbox).performClick();
        assertEquals("66.8元", Steps.text(money, R.id.pay_amount_view));
        // Pay with no method chosen is refused with a tip.
        money.findViewById(R.id.pay_btn).performClick();
        Steps.waitForToast(money.getString(R.string.tip_choose_paymethod));

        // Wallet: the UnionPay plugin answers unpaid.
        money.findViewById(R.id.pay_wallet_layout).performClick();
        money.findViewById(R.id.pay_btn).performClick();
        PayActivity plugin = Steps.next(money, PayActivity.class);
        Steps.returnResult(plugin, money);
        Steps.waitForToast("支付失败！");
        assertFalse(money.isFinishing());

        // Cash: Alipay answers unpaid, then paid once the test says so.
        money.findViewById(R.id.pay_cash_layout).performClick();
        assertFalse(((CheckBox) money.findViewById(R.id.pay_wallet_checkbox)).isChecked());
        // While the billing switch says unpaid, cash answers "支付服务不可用" and the screen stays.
        money.findViewById(R.id.pay_btn).performClick();
        Steps.waitForToast("支付服务不可用");
        assertFalse(money.isFinishing());
        // After the switch says paid, the same button finishes the screen with RESULT_OK and opens
        // the success screen.
        BillingStandIn.setPaidForTests(true);
        money.findViewById(R.id.pay_btn).performClick();
        TestServer.waitFor(money::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(money).getResultCode());
        PaySuccessActivity success = Steps.next(money, PaySuccessActivity.class);
        assertEquals("温泉单人票，含浴服", Steps.text(success, R.id.success_title_view));
        TgOrderSingle order = (TgOrderSingle) success.getIntent().getSerializableExtra("intent_entity");
        // The stored order records the 120 points spent and the reduced price, 66.80, with two
        // decimals.
        JsonObject row = ApiServer.find(TgRoutes.latest.rows("orders"), "orderid", order.orderid);
        assertEquals("120", row.get("costcoin").getAsString());
        assertEquals("66.80", row.get("payprice").getAsString());
        // The order button on the success screen opens that order's detail by its id.
        success.findViewById(R.id.order_btn).performClick();
        Intent orderDetail = Steps.assertStarted(success, OrderDetailActivity.class);
        assertEquals(order.orderid, orderDetail.getStringExtra("intent_key"));
    }

    @Test
    public void goodsAreSentToAnAddressChosenCreatedOrRemovedInTheAddressList() {
        server.login();
        // Hot deal 3 is shipped goods, so the form shows the user's default address once it has
        // loaded.
        TgDetailActivity detail = TgSteps.openHotDeal(3);
        detail.findViewById(R.id.btn_buy).performClick();
        final PayOrderSubmitActivity submit = Steps.next(detail, PayOrderSubmitActivity.class);
        TestServer.waitFor(() -> Steps.text(submit, R.id.address_text).contains("范公亭西路100号"));
        // 69.00 for one rises to 118.00 for two, and the freight shows 0元.
        assertEquals("69.00", Steps.text(submit, R.id.total_view));
        submit.findViewById(R.id.plus_btn).performClick();
        assertEquals("118.00", Steps.text(submit, R.id.total_view));
        assertEquals("0元", Steps.text(submit, R.id.freight_text));
        // Option 1 of the delivery-time popup is "双休日送货".
        submit.findViewById(R.id.receiver_btn).performClick();
        Steps.choose(1);
        assertEquals("双休日送货", Steps.text(submit, R.id.receiver_text));

        submit.findViewById(R.id.address_btn).performClick();
        final TgAddressActivity addresses = Steps.next(submit, TgAddressActivity.class);
        TestServer.waitFor(() -> addresses.items != null);
        assertEquals(2, addresses.items.size());
        // OK with no row chosen is refused with a tip.
        addresses.findViewById(R.id.btn_ok).performClick();
        Steps.waitForToast("请选择收获地址再确认");

        addresses.findViewById(R.id.btn_add).performClick();
        TgAddressCreateActivity create = Steps.next(addresses, TgAddressCreateActivity.class);
        ((EditText) create.findViewById(R.id.addressee)).setText("王芳");
        ((EditText) create.findViewById(R.id.mobile)).setText("13800000002");
        ((EditText) create.findViewById(R.id.address)).setText("青州市云门山南路9号");
        ((EditText) create.findViewById(R.id.zip_code)).setText("2625");
        // A four-digit zip code is rejected. Only six digits pass.
        create.findViewById(R.id.save_address).performClick();
        Steps.waitForToast("请输入六位邮政编码");
        ((EditText) create.findViewById(R.id.zip_code)).setText("262500");
        ((CheckBox) create.findViewById(R.id.is_default)).setChecked(true);
        create.findViewById(R.id.save_address).performClick();
        TestServer.waitFor(create::isFinishing);
        Steps.returnResult(create, addresses);
        TestServer.waitFor(() -> addresses.items.size() == 3);
        List<JsonObject> mine = ApiServer.filter(TgRoutes.latest.rows("addresses"), "uid", "1");
        assertEquals("1", ApiServer.find(mine, "addressee", "王芳").get("is_default").getAsString());
        assertEquals("0", ApiServer.find(mine, "id", "1").get("is_default").getAsString());

        // The long-press menu's option 0 edits. The form opens filled from row 0, 李明.
        Steps.longPress(addresses.refreshView.getRefreshableView(), 0);
        Steps.choose(0);
        TgAddressCreateActivity edit = Steps.next(addresses, TgAddressCreateActivity.class);
        assertEquals("李明", ((EditText) edit.findViewById(R.id.addressee)).getText().toString());
        // Option 1 deletes row 0. The list and the user's server rows both drop back to two.
        Steps.longPress(addresses.refreshView.getRefreshableView(), 0);
        Steps.choose(1);
        TestServer.waitFor(() -> addresses.items.size() == 2);
        assertEquals(2, ApiServer.filter(TgRoutes.latest.rows("addresses"), "uid", "1").size());

        // Choosing row 1 and pressing OK returns the TgAddress, and the form then shows that
        // address's getString() text.
        Steps.tapRow(addresses.refreshView.getRefreshableView(), 1);
        addresses.findViewById(R.id.btn_ok).performClick();
        TgAddress chosen = (TgAddress) shadowOf(addresses).getResultIntent().getSerializableExtra("intent_entity");
        Steps.returnResult(addresses, submit);
        assertEquals(chosen.getString(), Steps.text(submit, R.id.address_text));

        // The order stores the chosen address id, the delivery time followed by "；", and a need
        // for express delivery.
        submit.findViewById(R.id.submit_btn).performClick();
        PayOrderMoneyActivity money = Steps.next(submit, PayOrderMoneyActivity.class);
        TgOrderSingle order = (TgOrderSingle) money.getIntent().getSerializableExtra("intent_entity");
        JsonObject row = ApiServer.find(TgRoutes.latest.rows("orders"), "orderid", order.orderid);
        assertEquals(chosen.id, row.get("address_id").getAsString());
        assertEquals("双休日送货；", row.get("express_info").getAsString());
        assertTrue(order.isNeedExpress());
    }
}
