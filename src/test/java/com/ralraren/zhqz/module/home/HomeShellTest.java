package com.ralraren.zhqz.module.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void startRefreshesCategoriesUserAndWeatherAndOffersUpdate() {
        User stored = new User();
        stored.uid = "1";
        stored.nickname = "旧昵称";
        stored.setUserNameAndPsd("13800000001", "e10adc3949ba59abbe56e057f20f883e");
        SettingsStore.getInstance();
        SettingsStore.saveUser(stored);

        HomeTesting.openHome();

        String uptime = server.api.seed("core.json").getAsJsonObject("category_set").get("uptime").getAsString();
        TestServer.waitFor(() -> SettingsStore.getCategorySet() != null && uptime.equals(SettingsStore.getCategorySet().uptime));
        TestServer.waitFor(() -> "青州小李".equals(UserSession.getUser().nickname));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", UserSession.getUser().local_psd);
        assertNotNull(SettingsStore.getString(ApiUrls.baseUrl("/weather/all")));

        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && HomeTesting.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本") != null);
        Dialog update = ShadowDialog.getLatestDialog();
        HomeTesting.findText(update.getWindow().getDecorView(), "立即更新").performClick();
        Intent download = HomeTesting.nextFromApp();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("zhqz-1.1.0.apk"));
    }

    @Test
    public void backOpensTheMenuAndWithAMenuOpenAsksToExit() {
        HomeBehindRightActivity home = HomeTesting.openHome();
        assertFalse(home.getSlidingMenu().isMenuShowing());

        home.onBackPressed();
        assertTrue(home.getSlidingMenu().isMenuShowing());

        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(exit);
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
