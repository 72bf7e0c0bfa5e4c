/*
 * Exercises the shake page. After login, the web fragment loads a URL carrying the user's phone
 * and password digest. The page script then reaches the app through the interface registered as
 * "ncp": it dials a number, refreshes the user's coins, and opens an event or the gift screen, or
 * shows a message. Each bridge call is checked by the intent, label or toast it leaves, in
 * sequence.
 */
package com.ralraren.zhqz.module.home.webpage;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.active.ActiveDetailActivity;
import com.ralraren.zhqz.module.usercenter.GiftActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShakePageTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void shakePageLoadsForTheUserAndItsBridgeDialsRefreshesAndOpens() {
        HomeBehindRightActivity home = Steps.openHome();
        // Login comes after home opens but before the category, so the loaded URL carries the
        // logged-in user.
        server.login();
        WebPageFragment shake = Steps.openCategory(home, "摇一摇", WebPageFragment.class);
        WebView web = (WebView) shake.getView().findViewById(R.id.pageWeb);
        assertEquals("http://app-host.example/yyy/test_login?phone=13800000001&password=e14fcd72fc01736928c70c08a0328de5",
                shadowOf(web).getLastLoadedUrl());
        // The bridge is fetched from the WebView shadow by the name the page script uses.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("ncp");

        bridge.callOnTel("05363201234");
        Intent dial = Steps.nextFromApp();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05363201234", dial.getDataString());

        // The stub user's coins are raised to 150 first, so the refresh must fetch from the server
        // to see the change, and the home screen's coin label must show it too.
        ApiServer.find(server.api.users, "uid", "1").addProperty("coins", "150");
        bridge.getCoins();
        TestServer.waitFor(() -> "150".equals(UserSession.getUser().coins));
        assertEquals("150", ((TextView) home.findViewById(R.id.coins_textview)).getText().toString());

        // In this JSON, s marks success, i holds a message and d the target; type 4 with id 1
        // opens the event detail with "1" as its key.
        bridge.callOnJs2("{\"s\":1,\"i\":\"\",\"d\":{\"type\":4,\"id\":1}}");
        Intent event = Steps.nextFromApp();
        assertEquals(ActiveDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("1", event.getStringExtra("intent_key"));
        // type 1 opens the gift screen, and the id of 0 is not checked.
        bridge.callOnJs2("{\"s\":1,\"i\":\"\",\"d\":{\"type\":1,\"id\":0}}");
        assertEquals(GiftActivity.class.getName(), Steps.nextFromApp().getComponent().getClassName());
        // With s of 0, the i text is shown as a toast and nothing is opened.
        bridge.callOnJs2("{\"s\":0,\"i\":\"今日次数已用完\"}");
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast());
    }
}
