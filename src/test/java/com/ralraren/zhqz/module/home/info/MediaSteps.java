package com.ralraren.zhqz.module.home.info;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.subnode.SubNodeFragment;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.TestServer;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;

/** Steps the media tests share: the way from the app's start to a screen, and taps on lists. */
public final class MediaSteps {

    private MediaSteps() {
    }

    /** Logs the seeded user 13800000001 in through the server. */
    public static void login(TestServer server) {
        SettingsStore.getInstance();
        server.login("13800000001", "123456");
    }

    /** Starts the app as the launcher does (the guide already seen) and returns the home screen. */
    public static HomeBehindLeftActivity openHome() {
        SettingsStore.getInstance();
        SettingsStore.markFirstEnterDone();
        return (HomeBehindLeftActivity) TestServer.startNext(TestServer.startApp(), 15000);
    }

    /** Taps the left-menu category with this title; returns the fragment it shows, once its view exists. */
    public static <T extends Fragment> T openCategory(final HomeBehindLeftActivity home, String title, final Class<T> type) {
        final GridView grid = (GridView) home.findViewById(R.id.gridview1);
        TestServer.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.home_cat_title)).getText())) {
                grid.performItemClick(cell, i, i);
                TestServer.waitFor(() -> type.isInstance(shown(home)) && shown(home).getView() != null);
                return type.cast(shown(home));
            }
        }
        throw new AssertionError("no category " + title);
    }

    private static Fragment shown(HomeBehindLeftActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps the row at this list position (header rows counted, as the list's listener gets it). */
    public static void clickRow(AbsListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /** Opens the article in row position of the 资讯 list, once its detail has come. */
    public static InfoActivity openArticle(int position) {
        return (InfoActivity) openNewsRow(position);
    }

    /** Taps row position of the 资讯 list's first tab; returns the article screen it opens. */
    public static InfoBaseActivity openNewsRow(int position) {
        HomeBehindLeftActivity home = openHome();
        final InfoFragment news = openCategory(home, "资讯", InfoFragment.class);
        TestServer.waitFor(() -> news.getChildFragmentManager().getFragments() != null
                && !news.getChildFragmentManager().getFragments().isEmpty());
        final InfoListFragment list = (InfoListFragment) news.getChildFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> list.items != null);
        clickRow(((PullToRefreshListView) list.getView().findViewById(R.id.category_detail_list)).getRefreshableView(), position);
        final InfoBaseActivity article = next(home, InfoBaseActivity.class);
        TestServer.waitFor(() -> article.detail != null);
        return article;
    }

    /** Taps the service with this title in the 便民服务 grid; returns the screen it opens, created and resumed. */
    public static <T extends Activity> T openService(String title, Class<T> type) {
        HomeBehindLeftActivity home = openHome();
        SubNodeFragment services = openCategory(home, "便民服务", SubNodeFragment.class);
        GridView grid = (GridView) services.getView().findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.tv_item_grida)).getText())) {
                grid.performItemClick(cell, i, i);
                return next(home, type);
            }
        }
        throw new AssertionError("no service " + title);
    }

    /** Waits for the activity that from starts next; returns it created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Activity next = TestServer.startNext(from, 10000);
        assertTrue(next.getClass().getName(), type.isInstance(next));
        return type.cast(next);
    }

    /** A pull up on a pull-to-refresh view: its listener asks for the next page. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void pullUp(PullToRefreshBase view) {
        try {
            Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
            field.setAccessible(true);
            ((PullToRefreshBase.OnRefreshListener2) field.get(view)).onPullUpToRefresh(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
