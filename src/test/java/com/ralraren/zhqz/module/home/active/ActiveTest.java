package com.ralraren.zhqz.module.home.active;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.HomeTesting;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActiveTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void anEventIsOpenedAndSignedUpFor() {
        HomeBehindRightActivity home = HomeTesting.openHome();
        final ActiveListFragment events = (ActiveListFragment) HomeTesting.openCategory(home, "huodong");
        TestServer.waitFor(() -> events.items != null);
        assertEquals(3, events.items.size());

        ListView list = ((PullToRefreshListView) events.getView().findViewById(R.id.list)).getRefreshableView();
        list.performItemClick(list, list.getHeaderViewsCount(), 0);
        final ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class, HomeTesting.nextFromApp()).setup().get();
        TestServer.waitFor(() -> detail.detail != null);
        assertEquals("古城春季徒步大会", detail.titleView.getText().toString());
        assertEquals("我要报名", detail.actionButton.getText().toString());

        detail.findViewById(R.id.action).performClick();
        ActiveRegisterActivity form = Robolectric.buildActivity(ActiveRegisterActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals(2, form.formContainer.getChildCount());
        form.submitButton.performClick();
        assertEquals("请输入 姓名", ShadowToast.getTextOfLatestToast());

        fill(form, 0, "张三");
        fill(form, 1, "13900000000");
        form.submitButton.performClick();
        TestServer.waitFor(form::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        JsonObject walk = server.api.seed("home.json").getAsJsonArray("activities").get(0).getAsJsonObject();
        assertEquals(Integer.parseInt(walk.get("join_num").getAsString()) + 1, Integer.parseInt(refetch(events, 0)));
    }

    @Test
    public void aDealEventOpensItsDealAndAnEndedOneIsRefused() {
        Intent byId = new Intent().putExtra("intent_key", "2");
        final ActiveDetailActivity deal = Robolectric.buildActivity(ActiveDetailActivity.class, byId).setup().get();
        TestServer.waitFor(() -> deal.detail != null);
        assertEquals("我要购买", deal.actionButton.getText().toString());
        deal.findViewById(R.id.action).performClick();
        Intent tg = HomeTesting.nextFromApp();
        assertEquals(TgDetailActivity.class.getName(), tg.getComponent().getClassName());
        assertEquals("1", tg.getStringExtra("intent_key"));

        final ActiveDetailActivity ended = Robolectric.buildActivity(ActiveDetailActivity.class, new Intent().putExtra("intent_key", "3")).setup().get();
        TestServer.waitFor(() -> ended.detail != null);
        assertEquals("已结束", ended.endTimeView.getText().toString());
        ended.findViewById(R.id.action).performClick();
        assertEquals("此活动已经结束，请参加其它活动", ShadowToast.getTextOfLatestToast());
        assertTrue(HomeTesting.nextFromApp() == null);
    }

    private static void fill(ActiveRegisterActivity form, int field, String text) {
        ((android.widget.EditText) form.formContainer.getChildAt(field).findViewById(R.id.input)).setText(text);
    }

    /** The event's join count as the list shows it after a pull-down. */
    private static String refetch(final ActiveListFragment events, int index) {
        final Object before = events.items;
        events.loadData(true);
        TestServer.waitFor(() -> events.items != before);
        return events.items.get(index).join_num;
    }
}
