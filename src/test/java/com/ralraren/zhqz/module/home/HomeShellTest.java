/*
 * Drives the home activity under Robolectric against the fake API of the TestServer rule. The
 * first test saves a user, opens home and waits for the start-up work to land: the category set in
 * SettingsStore, the refreshed user in UserSession and the cached weather response. It then
 * follows the update dialog to its download intent. The second test walks the back-button
 * sequence: the first press opens the sliding menu, and the next asks before finishing.
 */
package com.ralraren.zhqz.module.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    /**
     * The rule's server.api exposes the seed files the fake API answers from, so expected values
     * are read from the same seed.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void startRefreshesCategoriesUserAndWeatherAndOffersUpdate() {
        // The saved user carries an old nickname, so the later wait for the seeded nickname proves
        // the start-up refresh replaced the user, while the local password must survive that
        // refresh.
        User stored = new User();
        stored.uid = "1";
        stored.nickname = "旧昵称";
        stored.setUserNameAndPsd("13800000001", "e14fcd72fc01736928c70c08a0328de5");
        SettingsStore.getInstance();
        SettingsStore.saveUser(stored);

        Steps.openHome();

        String uptime = server.api.seed("core.json").getAsJsonObject("category_set").get("uptime").getAsString();
        // Waiting for the seeded uptime, not just a non-null set, rules out a category set left
        // from before the refresh.
        TestServer.waitFor(() -> SettingsStore.getCategorySet() != null && uptime.equals(SettingsStore.getCategorySet().uptime));
        TestServer.waitFor(() -> "青州小李".equals(UserSession.getUser().nickname));
        assertEquals("e14fcd72fc01736928c70c08a0328de5", UserSession.getUser().local_psd);
        // Weather is checked only as a response string stored under its full URL key.
        assertNotNull(SettingsStore.getString(ApiUrls.baseUrl("/weather/all")));

        // The update dialog appears asynchronously, so the wait polls the latest dialog until its
        // view tree holds the new-version text.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Steps.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本") != null);
        Dialog update = ShadowDialog.getLatestDialog();
        Steps.findText(update.getWindow().getDecorView(), "立即更新").performClick();
        Intent download = Steps.nextFromApp();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("zhqz-1.1.0.apk"));
    }

    @Test
    public void backOpensTheMenuAndWithAMenuOpenAsksToExit() {
        HomeBehindRightActivity home = Steps.openHome();
        assertFalse(home.getSlidingMenu().isMenuShowing());

        // With the menu closed, back opens it rather than leaving. With it open, back raises a
        // confirm dialog whose positive button finishes the activity.
        home.onBackPressed();
        assertTrue(home.getSlidingMenu().isMenuShowing());

        home.onBackPressed();
        Steps.pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
