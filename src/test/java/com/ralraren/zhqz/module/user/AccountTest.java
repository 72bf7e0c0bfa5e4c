package com.ralraren.zhqz.module.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.media.Md5Utils;
import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.HomeTesting;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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
    @Rule
    public final TestServer server = new TestServer();

    /** Home, then the right menu's user header (logged out): the login screen. */
    private static UserLoginActivity openLogin(HomeBehindRightActivity home) {
        home.findViewById(R.id.user_layout).performClick();
        return (UserLoginActivity) TestServer.startNext(home, 10000);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private JsonObject serverUser(String mobile) {
        return ApiServer.find(server.api.users, "mobile", mobile);
    }

    @Test
    public void logInChecksTheInputAndKeepsTheSession() {
        HomeBehindRightActivity home = HomeTesting.openHome();
        UserLoginActivity login = openLogin(home);
        type(login, R.id.phoneEdit, "1380000");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phoneEdit, "13800000001");
        type(login, R.id.passwordEdit, "123");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.passwordEdit, "654321");
        login.findViewById(R.id.loginBtn).performClick();
        waitForToast("手机号或密码错误");
        assertFalse(UserSession.isLoggedIn());
        assertFalse(login.isFinishing());

        type(login, R.id.passwordEdit, "123456");
        login.findViewById(R.id.loginBtn).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", UserSession.getUser().uid);
        assertEquals(Md5Utils.md5("123456"), UserSession.getUser().local_psd);
        assertEquals("青州小李", text(home, R.id.name));

        // Opened again with the user stored (as after a password change): the number comes back, the
        // stored hash does not.
        UserLoginActivity again = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        assertEquals("13800000001", text(again, R.id.phoneEdit));
        assertEquals("", text(again, R.id.passwordEdit));
    }

    @Test
    public void registerWithTheCaptchaThenLogInWithTheTextedPassword() {
        UserLoginActivity login = openLogin(HomeTesting.openHome());
        login.findViewById(R.id.toRegBtn).performClick();
        UserRegisterActivity register = (UserRegisterActivity) TestServer.startNext(login, 10000);
        TestServer.waitFor(() -> server.api.lastCaptcha != null);
        type(register, R.id.phoneEdit, "13900000009");
        type(register, R.id.captchaEdit, server.api.lastCaptcha);
        register.findViewById(R.id.registerBtn).performClick();
        assertEquals("请阅读并同意《服务条款》", ShadowToast.getTextOfLatestToast());

        register.findViewById(R.id.tosParse).performClick();
        Intent terms = shadowOf(register).getNextStartedActivity();
        assertEquals(WebShowActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("服务条款", terms.getStringExtra("intent_key"));

        ((CheckBox) register.findViewById(R.id.agreeBox)).setChecked(true);
        register.findViewById(R.id.registerBtn).performClick();
        TestServer.waitFor(register::isFinishing);
        Matcher sms = Pattern.compile("登录密码：(\\d{6})").matcher(server.api.sms.get("13900000009"));
        assertTrue(sms.find());

        returnResult(login, register);
        assertEquals("13900000009", text(login, R.id.phoneEdit));
        type(login, R.id.passwordEdit, sms.group(1));
        login.findViewById(R.id.loginBtn).performClick();
        TestServer.waitFor(UserSession::isLoggedIn);
        assertEquals("13900000009", UserSession.getUser().mobile);
    }

    @Test
    public void findPasswordSendsANewOneOnlyOnceAMinute() {
        UserLoginActivity login = openLogin(HomeTesting.openHome());
        login.findViewById(R.id.toFindBtn).performClick();
        UserFindpwdActivity find = (UserFindpwdActivity) TestServer.startNext(login, 10000);
        type(find, R.id.phoneEdit, "13800000001");
        find.findViewById(R.id.commitTxt).performClick();
        TestServer.waitFor(find::isFinishing);
        assertEquals("新密码已通过短信发送到您的手机", ShadowToast.getTextOfLatestToast());
        assertTrue(server.api.sms.get("13800000001").startsWith("【智慧青州】您的新密码："));
        assertFalse(Md5Utils.md5("123456").equals(serverUser("13800000001").get("password").getAsString()));

        login.findViewById(R.id.toFindBtn).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("短信功能操作频繁"));
    }

    private HomeBehindRightActivity home;

    /** Logged in: home, right menu 修改资料. */
    private UserInfoEditActivity openEdit() {
        if (home == null) {
            home = HomeTesting.openHome();
            server.login("13800000001", "123456");
        }
        HomeTesting.tapMenu(home, "修改资料");
        return (UserInfoEditActivity) TestServer.startNext(home, 10000);
    }

    @Test
    public void editNicknameAndPasswordEachSaved() {
        UserInfoEditActivity edit = openEdit();
        assertEquals("青州小李", text(edit, R.id.nicknameEdit));
        edit.getTitlebar().getFavButton().performClick();
        assertEquals("未做任何修改", ShadowToast.getTextOfLatestToast());
        // A failed check sends nothing and leaves no loading dialog.
        type(edit, R.id.newPasswordEdit, "654321");
        type(edit, R.id.nicknameEdit, "小李子");
        Dialog before = ShadowDialog.getLatestDialog();
        edit.getTitlebar().getFavButton().performClick();
        assertEquals("请输入原登录密码", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        type(edit, R.id.newPasswordEdit, "");
        edit.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals("小李子", serverUser("13800000001").get("nickname").getAsString());
        assertEquals("小李子", UserSession.getUser().nickname);
        assertEquals("13800000001", UserSession.getUser().mobile);

        // The password: changed on the server, then the login screen asks for the new one.
        edit = openEdit();
        assertEquals("小李子", text(edit, R.id.nicknameEdit));
        type(edit, R.id.oldPasswordEdit, "123456");
        type(edit, R.id.newPasswordEdit, "654321");
        type(edit, R.id.confirmPasswordEdit, "654321");
        edit.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(edit::isFinishing);
        assertEquals(Md5Utils.md5("654321"), serverUser("13800000001").get("password").getAsString());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickAndCropAnAvatarThenUploadIt() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserInfoEditActivity edit = openEdit();
        edit.findViewById(R.id.headImage).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.parse("content://media/external/images/media/7"), crop.getData());
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xff3366cc);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        edit.getTitlebar().getFavButton().performClick();
        TestServer.waitFor(edit::isFinishing);
        String headpic = serverUser("13800000001").get("headpic").getAsString();
        assertTrue(headpic.startsWith("/upload/headpic_1_"));
        assertEquals(headpic, UserSession.getUser().headpic);
        assertEquals("13800000001", UserSession.getUser().mobile);
    }
}
