package com.ralraren.zhqz.module.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.main.HomeFragment;
import com.ralraren.zhqz.module.home.weather.WeatherFragment;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeftMenuTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void gridShowsTheCategoriesAndATapShowsItsContent() {
        HomeBehindRightActivity home = HomeTesting.openHome();
        GridView grid = (GridView) home.findViewById(R.id.gridview1);
        assertEquals(server.api.seed("core.json").getAsJsonArray("cats").size(), grid.getAdapter().getCount());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);

        home.getSlidingMenu().showMenu();
        Fragment weather = HomeTesting.openCategory(home, "tianqi");
        assertTrue(weather instanceof WeatherFragment);
        assertFalse(home.getSlidingMenu().isMenuShowing());
        assertSame(weather, HomeTesting.openCategory(home, "tianqi"));

        HomeTesting.openCategory(home, "1004");
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1004", article.getStringExtra("intent_key"));

        HomeTesting.openCategory(home, "yaoyiyao");
        assertEquals("此功能需要用户登录才可使用", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActivity.class.getName(), HomeTesting.nextFromApp().getComponent().getClassName());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WeatherFragment);
    }
}
