/*
 * Robolectric tests drive the account screens against a stub server held by the TestServer rule:
 * logging in, registering with a captcha, recovering a password, and editing the nickname,
 * password and avatar. Each flow starts at home, taps its way to a screen, and presses the real
 * buttons. The test then checks the outcome in three places: toasts, the server's stored user rows
 * and sent texts, and the UserSession user. Server answers arrive asynchronously, so every step
 * after a request waits on a condition before asserting.
 */
package com.ralraren.zhqz.module.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.media.Md5Utils;
import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, find the password and edit the profile, from the home screen's right menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh stub server; its api
     * field exposes the user rows, the last captcha and the texts sent per number.
     */
    @Rule
    public final TestServer server = new TestServer();

    /** Home, then the right menu's user header (logged out): the login screen. */
    private static UserLoginActivity openLogin(HomeBehindRightActivity home) {
        // Tapping the user header while logged out opens login; Steps.next waits for the activity
        // home starts next and fails unless it is UserLoginActivity.
        home.findViewById(R.id.user_layout).performClick();
        return Steps.next(home, UserLoginActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the server-side user row whose mobile field matches, so assertions check what the
     * server stored rather than what a screen shows.
     */
    private JsonObject serverUser(String mobile) {
        return ApiServer.find(server.api.users, "mobile", mobile);
    }

    @Test
    public void logInChecksTheInputAndKeepsTheSession() {
        HomeBehindRightActivity home = Steps.openHome();
        UserLoginActivity login = openLogin(home);
        // Seven digits fail the phone check, and the toast is read straight after the click
        // because nothing waits on a request.
        type(login, R.id.phoneEdit, "1380000");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phoneEdit, "13800000001");
        // A valid number with a three-digit password gets past the phone check and fails the
        // password check.
        type(login, R.id.passwordEdit, "123");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());

        // Six digits pass both checks, so a request is sent; the error toast is awaited, and
        // afterwards the session must still be empty and the screen still open.
        type(login, R.id.passwordEdit, "654321");
        login.findViewById(R.id.loginBtn).performClick();
        Steps.waitForToast("手机号或密码错误");
        assertFalse(UserSession.isLoggedIn());
        assertFalse(login.isFinishing());

        // With the right password the screen finishes with RESULT_OK, the session keeps uid "1"
        // and the MD5 of the typed password, and home's header shows the server's nickname.
        type(login, R.id.passwordEdit, "123456");
        login.findViewById(R.id.loginBtn).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", UserSession.getUser().uid);
        assertEquals(Md5Utils.md5("123456"), UserSession.getUser().local_psd);
        assertEquals("青州小李", Steps.text(home, R.id.name));

        // Opened again with the user stored (as after a password change): the number comes back, the
        // stored hash does not.
        UserLoginActivity again = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        assertEquals("13800000001", Steps.text(again, R.id.phoneEdit));
        assertEquals("", Steps.text(again, R.id.passwordEdit));
    }

    @Test
    public void registerWithTheCaptchaThenLogInWithTheTextedPassword() {
        UserLoginActivity login = openLogin(Steps.openHome());
        login.findViewById(R.id.toRegBtn).performClick();
        UserRegisterActivity register = Steps.next(login, UserRegisterActivity.class);
        // The register screen requests a captcha when it opens; the test waits until the server
        // has recorded it and then types it back.
        TestServer.waitFor(() -> server.api.lastCaptcha != null);
        type(register, R.id.phoneEdit, "13900000009");
        type(register, R.id.captchaEdit, server.api.lastCaptcha);
        // The number and captcha are valid but the agreement box is unchecked, so the terms toast
        // blocks the request.
        register.findViewById(R.id.registerBtn).performClick();
        assertEquals("请阅读并同意《服务条款》", ShadowToast.getTextOfLatestToast());

        // The terms link opens WebShowActivity with its title under "intent_key".
        register.findViewById(R.id.tosParse).performClick();
        Intent terms = Steps.assertStarted(register, WebShowActivity.class);
        assertEquals("服务条款", terms.getStringExtra("intent_key"));

        ((CheckBox) register.findViewById(R.id.agreeBox)).setChecked(true);
        register.findViewById(R.id.registerBtn).performClick();
        TestServer.waitFor(register::isFinishing);
        // The regex captures the six-digit login password from the text the server sent to the new
        // number; find() must succeed before group(1) is read.
        Matcher sms = Pattern.compile("登录密码：(\\d{6})").matcher(server.api.sms.get("13900000009"));
        assertTrue(sms.find());

        // returnResult hands register's RESULT_OK intent to login, which fills in the new number;
        // logging in with the texted password proves the account exists.
        Steps.returnResult(register, login);
        assertEquals("13900000009", Steps.text(login, R.id.phoneEdit));
        type(login, R.id.passwordEdit, sms.group(1));
        login.findViewById(R.id.loginBtn).performClick();
        TestServer.waitFor(UserSession::isLoggedIn);
        assertEquals("13900000009", UserSession.getUser().mobile);
    }

    @Test
    public void findPasswordSendsANewOneOnlyOnceAMinute() {
        UserLoginActivity login = openLogin(Steps.openHome());
        login.findViewById(R.id.toFindBtn).performClick();
        UserFindpwdActivity find = Steps.next(login, UserFindpwdActivity.class);
        type(find, R.id.phoneEdit, "13800000001");
        // Committing a known number makes the server text a new password and close the screen.
        find.findViewById(R.id.commitTxt).performClick();
        TestServer.waitFor(find::isFinishing);
        assertEquals("新密码已通过短信发送到您的手机", ShadowToast.getTextOfLatestToast());
        assertTrue(server.api.sms.get("13800000001").startsWith("【智慧青州】您的新密码："));
        // The stored hash no longer equals MD5("123456"), so the server really replaced the
        // password.
        assertFalse(Md5Utils.md5("123456").equals(serverUser("13800000001").get("password").getAsString()));

        // Tapping again right after the first request starts no activity and toasts the rate-limit
        // message instead.
        login.findViewById(R.id.toFindBtn).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("短信功能操作频繁"));
    }

    /**
     * Kept across openEdit calls within one test, so the second call reuses the same home and
     * session.
     */
    private HomeBehindRightActivity home;

    /** Logged in: home, right menu 修改资料. */
    private UserInfoEditActivity openEdit() {
        // Only the first call opens home and logs in on the server; later calls just tap the menu
        // entry again.
        if (home == null) {
            home = Steps.openHome();
            server.login();
        }
        Steps.tapMenu(home, "修改资料");
        return Steps.next(home, UserInfoEditActivity.class);
    }

    @Test
    public void editNicknameAndPasswordEachSaved() {
        UserInfoEditActivity edit = openEdit();
        assertEquals("青州小李", Steps.text(edit, R.id.nicknameEdit));
        // The title bar's fav button acts as save; with nothing changed it only toasts.
        edit.getTitlebar().getFavButton().performClick();
        assertEquals("未做任何修改", ShadowToast.getTextOfLatestToast());
        // A failed check sends nothing and leaves no loading dialog.
        type(edit, R.id.newPasswordEdit, "654321");
        type(edit, R.id.nicknameEdit, "小李子");
        // assertSame compares dialog identity, so any dialog shown by the failed save, such as a
        // loading one, would break it.
        Dialog before = ShadowDialog.getLatestDialog();
        edit.getTitlebar().getFavButton().performClick();
        assertEquals("请输入原登录密码", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // Clearing the new password leaves only the nickname change, which saves on the server and
        // in the session; the mobile still being set shows the session kept the rest of the user.
        type(edit, R.id.newPasswordEdit, "");
        edit.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals("小李子", serverUser("13800000001").get("nickname").getAsString());
        assertEquals("小李子", UserSession.getUser().nickname);
        assertEquals("13800000001", UserSession.getUser().mobile);

        // The password: changed on the server, then the login screen asks for the new one.
        edit = openEdit();
        assertEquals("小李子", Steps.text(edit, R.id.nicknameEdit));
        // Old, new and confirmed passwords together save MD5("654321") on the server, and the
        // screen then starts login for a fresh sign-in.
        type(edit, R.id.oldPasswordEdit, "123456");
        type(edit, R.id.newPasswordEdit, "654321");
        type(edit, R.id.confirmPasswordEdit, "654321");
        edit.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals(Md5Utils.md5("654321"), serverUser("13800000001").get("password").getAsString());
        Steps.assertStarted(edit, UserLoginActivity.class);
    }

    @Test
    public void pickAndCropAnAvatarThenUploadIt() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserInfoEditActivity edit = openEdit();
        edit.findViewById(R.id.headImage).performClick();
        // The avatar tap shows a list dialog; item 1 starts the gallery pick taken next.
        Steps.choose(1);
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        // Answering the gallery with an image URI makes the screen start a crop intent on that
        // same URI.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.parse("content://media/external/images/media/7"), crop.getData());
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xff3366cc);
        // The crop answer carries its bitmap under the "data" extra, which is what the screen
        // reads as the new avatar.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        edit.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(edit::isFinishing);
        String headpic = serverUser("13800000001").get("headpic").getAsString();
        // After saving, the server's headpic path and the session's match, and the session keeps
        // the mobile.
        assertTrue(headpic.startsWith("/upload/headpic_1_"));
        assertEquals(headpic, UserSession.getUser().headpic);
        assertEquals("13800000001", UserSession.getUser().mobile);
    }
}
