/*
 * Checks that the right-menu header and entries follow the login state. Logged out, the header
 * shows the login prompt, the list has four entries, and entries that need an account lead to
 * login. After server.login() the header shows the seeded name and coins, and the list grows to
 * five entries with a weather row carrying temperatures. The logout entry reverts everything.
 */
package com.ralraren.zhqz.module.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.module.home.weather.WeatherActivity;
import com.ralraren.zhqz.module.setting.SettingActivity;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.module.usercenter.UserCenterActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RightMenuTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void headerAndEntriesFollowTheLoginState() {
        HomeBehindRightActivity home = Steps.openHome();
        TextView name = (TextView) home.findViewById(R.id.name);
        ListView menu = (ListView) home.findViewById(R.id.menu_list);
        assertEquals("点击登录", name.getText().toString());
        assertEquals(4, menu.getAdapter().getCount());

        home.findViewById(R.id.user_layout).performClick();
        Steps.assertStarted(home, UserLoginActivity.class);
        // Logged out, the personal-centre entry goes to login, which is read from the app's next
        // intent.
        Steps.tapMenu(home, "个人中心");
        assertEquals(UserLoginActivity.class.getName(), Steps.nextFromApp().getComponent().getClassName());
        Steps.tapMenu(home, "设置");
        Steps.assertStarted(home, SettingActivity.class);
        Steps.tapMenu(home, "天气");
        Steps.assertStarted(home, WeatherActivity.class);

        // The wait is for the push token that the fake API records for uid "1", so the assertions
        // below run only after the login flow has reached that request.
        server.login();
        TestServer.waitFor(() -> server.api.pushTokens.get("1") != null);
        assertEquals("青州小李", name.getText().toString());
        assertEquals("120", ((TextView) home.findViewById(R.id.coins_textview)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.login_layout).getVisibility());
        assertEquals(5, menu.getAdapter().getCount());
        // The weather row sits at adapter index 2 and appends the seeded high and low temperatures
        // to its title.
        View weatherRow = menu.getAdapter().getView(2, null, menu);
        assertEquals("天气   14 ~ 2℃", ((TextView) weatherRow.findViewById(R.id.menu_title)).getText().toString());
        Steps.tapMenu(home, "个人中心");
        Steps.assertStarted(home, UserCenterActivity.class);

        Steps.tapMenu(home, "退出登录");
        assertFalse(UserSession.isLoggedIn());
        assertEquals("点击登录", name.getText().toString());
        // The list is looked up again by id after logout, and it must be back to four entries.
        assertEquals(4, ((ListView) home.findViewById(R.id.menu_list)).getAdapter().getCount());
    }
}
