package com.ralraren.zhqz.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers of the home area: the app started to home, the menus' entries tapped, text looked up. */
public final class HomeTesting {

    private HomeTesting() {
    }

    /**
     * Starts the app from the splash (past its first launch) and returns home once its category grid, the main
     * page and the weather for the menu are loaded.
     */
    public static HomeBehindRightActivity openHome() {
        SettingsStore.getInstance();
        SettingsStore.markFirstEnterDone();
        HomeBehindRightActivity home = (HomeBehindRightActivity) TestServer.startNext(TestServer.startApp(), 15000);
        final GridView grid = (GridView) home.findViewById(R.id.gridview1);
        final View carousel = home.findViewById(R.id.carousel);
        final ListView articles = (ListView) home.findViewById(R.id.article_list);
        TestServer.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0
                && carousel.getVisibility() == View.VISIBLE && articles.getAdapter() != null
                && SettingsStore.getString(ApiUrls.baseUrl("/weather/all")) != null);
        return home;
    }

    /** Opens a deal's screen as IntentNavigator.startTgDetail does and waits for its detail. */
    public static TgDetailActivity openDeal(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TgDetailActivity.class).putExtra("intent_key", id);
        final TgDetailActivity deal = Robolectric.buildActivity(TgDetailActivity.class, intent).setup().get();
        TestServer.waitFor(() -> deal.findViewById(R.id.tg_title) != null
                && ((TextView) deal.findViewById(R.id.tg_title)).getText().length() > 0);
        return deal;
    }

    /** Taps the left-menu category whose link (or spec_id) is given and returns the content fragment. */
    public static Fragment openCategory(HomeBehindRightActivity home, String key) {
        GridView grid = (GridView) home.findViewById(R.id.gridview1);
        HomeCatAdapter adapter = (HomeCatAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            HomeCat cat = adapter.cats.get(i);
            if (key.equals(cat.link) || key.equals(cat.spec_id)) {
                grid.performItemClick(grid, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return home.getSupportFragmentManager().findFragmentById(R.id.content);
            }
        }
        throw new AssertionError("no category " + key);
    }

    /** Taps the right-menu entry with the label (its text starts with it). */
    public static void tapMenu(HomeBehindRightActivity home, String label) {
        ListView list = (ListView) home.findViewById(R.id.menu_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (MenuItem.menuItems.get(i).label.equals(label)) {
                list.performItemClick(list, i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Pulls the view down with the finger, as a pull-to-refresh gesture. */
    public static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 600; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** The activity started last from the application context (login checks, update links). */
    public static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest dialog shown, waited for. */
    public static Dialog latestDialog() {
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The first TextView under root whose text is the given text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
