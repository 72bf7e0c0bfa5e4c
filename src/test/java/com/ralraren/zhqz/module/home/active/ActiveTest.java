/*
 * Exercises the events category from list to sign-up, and event details opened directly by id. The
 * list fragment fills items from the fake API. A row opens ActiveDetailActivity, whose action
 * button leads to a registration form built from the event's fields, to a linked deal, or to a
 * refusal when the event has ended. After a successful sign-up, a pull-down reload must show the
 * join count raised by one.
 */
package com.ralraren.zhqz.module.home.active;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActiveTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void anEventIsOpenedAndSignedUpFor() {
        HomeBehindRightActivity home = Steps.openHome();
        final ActiveListFragment events = Steps.openCategory(home, "活动", ActiveListFragment.class);
        // items stays null until the first load arrives, and the seed holds three events.
        TestServer.waitFor(() -> events.items != null);
        assertEquals(3, events.items.size());

        ListView list = Steps.list(events.getView(), R.id.list);
        Steps.tapRow(list, 0);
        final ActiveDetailActivity detail = Steps.fromApp(ActiveDetailActivity.class);
        TestServer.waitFor(() -> detail.detail != null);
        assertEquals("古城春季徒步大会", detail.titleView.getText().toString());
        assertEquals("我要报名", detail.actionButton.getText().toString());

        detail.findViewById(R.id.action).performClick();
        ActiveRegisterActivity form = Steps.next(detail, ActiveRegisterActivity.class);
        // The form adds one child view per field, two for this event. Submitting it empty is
        // refused with a toast naming the first empty field.
        assertEquals(2, form.formContainer.getChildCount());
        form.submitButton.performClick();
        assertEquals("请输入 姓名", ShadowToast.getTextOfLatestToast());

        fill(form, 0, "张三");
        fill(form, 1, "13900000000");
        form.submitButton.performClick();
        // A successful submit finishes the form before the success toast is read.
        TestServer.waitFor(form::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        JsonObject walk = server.api.seed("home.json").getAsJsonArray("activities").get(0).getAsJsonObject();
        // The seed stores join_num as a string. If the seed said "12", the reloaded first row must
        // read "13".
        assertEquals(Integer.parseInt(walk.get("join_num").getAsString()) + 1, Integer.parseInt(refetch(events, 0)));
    }

    @Test
    public void aDealEventOpensItsDealAndAnEndedOneIsRefused() {
        // The detail can be opened straight from an id in the "intent_key" extra. Event "2" is
        // tied to a deal, so its button reads as a purchase.
        Intent byId = new Intent().putExtra("intent_key", "2");
        final ActiveDetailActivity deal = Robolectric.buildActivity(ActiveDetailActivity.class, byId).setup().get();
        TestServer.waitFor(() -> deal.detail != null);
        assertEquals("我要购买", deal.actionButton.getText().toString());
        deal.findViewById(R.id.action).performClick();
        Intent tg = Steps.nextFromApp();
        assertEquals(TgDetailActivity.class.getName(), tg.getComponent().getClassName());
        // The purchase button passes the linked deal's id "1" to TgDetailActivity.
        assertEquals("1", tg.getStringExtra("intent_key"));

        // Event "3" has ended: its end-time view shows the ended label, and the action is refused
        // with a toast and starts no activity.
        final ActiveDetailActivity ended = Robolectric.buildActivity(ActiveDetailActivity.class, new Intent().putExtra("intent_key", "3")).setup().get();
        TestServer.waitFor(() -> ended.detail != null);
        assertEquals("已结束", ended.endTimeView.getText().toString());
        ended.findViewById(R.id.action).performClick();
        assertEquals("此活动已经结束，请参加其它活动", ShadowToast.getTextOfLatestToast());
        assertTrue(Steps.nextFromApp() == null);
    }

    /**
     * Writes text into the input view of the form field at the given child index.
     */
    private static void fill(ActiveRegisterActivity form, int field, String text) {
        ((android.widget.EditText) form.formContainer.getChildAt(field).findViewById(R.id.input)).setText(text);
    }

    /** The event's join count as the list shows it after a pull-down. */
    private static String refetch(final ActiveListFragment events, int index) {
        // loadData(true) replaces the items list object, so waiting for reference inequality
        // detects the fresh result even when its size is unchanged.
        final Object before = events.items;
        events.loadData(true);
        TestServer.waitFor(() -> events.items != before);
        return events.items.get(index).join_num;
    }
}
