/*
 * Checks the left-menu category grid of the home activity, with no logged-in user. The grid holds
 * one cell per seeded category, and content starts on HomeFragment. A tap then does one of three
 * things: it swaps the content fragment and closes the menu, it starts an article activity, or,
 * for a login-only category, it shows a toast and routes to login without changing the content.
 */
package com.ralraren.zhqz.module.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.main.HomeFragment;
import com.ralraren.zhqz.module.home.weather.WeatherFragment;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.testing.Steps;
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

@RunWith(RobolectricTestRunner.class)
public class LeftMenuTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void gridShowsTheCategoriesAndATapShowsItsContent() {
        HomeBehindRightActivity home = Steps.openHome();
        GridView grid = (GridView) home.findViewById(R.id.gridview1);
        // The grid's adapter count must equal the number of categories in the seed's "cats" array.
        assertEquals(server.api.seed("core.json").getAsJsonArray("cats").size(), grid.getAdapter().getCount());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);

        home.getSlidingMenu().showMenu();
        // Choosing a category closes the menu. Choosing the same one again must return the
        // identical fragment instance, so re-selecting reuses it rather than building a new one.
        Fragment weather = Steps.openCategory(home, "天气", WeatherFragment.class);
        assertTrue(weather instanceof WeatherFragment);
        assertFalse(home.getSlidingMenu().isMenuShowing());
        assertSame(weather, Steps.openCategory(home, "天气", WeatherFragment.class));

        Steps.tapCategory(home, "春耕专题");
        Intent article = Steps.assertStarted(home, InfoActivity.class);
        // The article category passes its id through the "intent_key" extra.
        assertEquals("1004", article.getStringExtra("intent_key"));

        // No one is logged in, so this category is refused with the login-required toast and the
        // next intent goes to the login screen. The content fragment stays on weather.
        Steps.tapCategory(home, "摇一摇");
        assertEquals("此功能需要用户登录才可使用", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActivity.class.getName(), Steps.nextFromApp().getComponent().getClassName());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WeatherFragment);
        Steps.openCategory(home, "首页", HomeFragment.class);
    }
}
