/*
 * Opens settings from the right menu and checks four things in turn. First the version label. Then
 * the push switch, which writes the stored preference, shows a toast, and clears or registers the
 * push token. Then the version check, which swaps its loading dialog for an update dialog. Last,
 * the about page.
 */
package com.ralraren.zhqz.module.setting;

import android.app.Dialog;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.ralraren.zhqz.views.SwitchButton;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void pushSwitchVersionCheckAndAboutPage() {
        HomeBehindRightActivity home = Steps.openHome();
        Steps.tapMenu(home, "设置");
        SettingActivity setting = Steps.next(home, SettingActivity.class);

        // The label shows the app's own version, 1.0, which the version check below compares
        // against.
        assertEquals("当前版本：1.0",
                ((TextView) setting.findViewById(R.id.setting_version_code_text)).getText().toString());

        // Push starts enabled; each click flips the switch, the stored flag, the toast and the
        // token together.
        SwitchButton push = (SwitchButton) setting.findViewById(R.id.setting_switch_create_avatar);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isChecked());
        assertFalse(SettingsStore.getInstance().isPushEnabled());
        assertEquals("关闭消息推送", ShadowToast.getTextOfLatestToast());
        // With push off there is no token, and turning push back on gives one again.
        assertNull(XGPushConfig.getToken(setting));
        push.performClick();
        assertTrue(SettingsStore.getInstance().isPushEnabled());
        assertEquals("开启消息推送", ShadowToast.getTextOfLatestToast());
        assertNotNull(XGPushConfig.getToken(setting));

        // the server has 1.1.0, the app is 1.0: the loading dialog gives way to the update dialog
        setting.findViewById(R.id.setting_version).performClick();
        // The click shows a loading dialog first, and keeping a reference to it lets the wait
        // notice when a different dialog becomes the latest.
        final Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != loading);
        // The loading dialog is dismissed once the answer arrives rather than left under the
        // update dialog.
        assertFalse(loading.isShowing());
        assertNotNull(Steps.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本"));

        setting.findViewById(R.id.setting_about).performClick();
        AboutActivity page = Steps.next(setting, AboutActivity.class);
        // The about page is recognised by the 关于 text in its title bar.
        assertNotNull(Steps.findText(page.getTitlebar(), "关于"));
    }
}
