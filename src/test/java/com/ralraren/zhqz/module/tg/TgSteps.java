package com.ralraren.zhqz.module.tg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.HomeTesting;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.TestServer;
import com.ralraren.zhqz.views.ActionTitlebar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the group-buying tests share: the device's position, the deals tab, rows, dialogs and results. */
final class TgSteps {

    /** Where the device stands: next to the seed's hot-pot restaurant (shop 1) in Qingzhou. */
    static final double LAT = 36.6860, LNG = 118.4790;

    private TgSteps() {
    }

    /** Gives the device a last known network position (what the Baidu stand-in reads). */
    static void setLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(System.currentTimeMillis());
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** Logs the seed's first user (13800000001) in through the server. */
    static void login(TestServer server) {
        SettingsStore.getInstance();
        server.login("13800000001", "123456");
    }

    /** Home, then the left menu's 团购: the deals tab with its hot deals and the stored category set. */
    static TgHotListFragment openDeals(HomeBehindRightActivity home) {
        final TgHotListFragment deals = (TgHotListFragment) HomeTesting.openCategory(home, "tuangou");
        TestServer.waitFor(() -> deals.items != null && SettingsStore.getInstance().getCategorySet() != null);
        return deals;
    }

    /** Home, the deals tab, then the hot deal at row index (1, 3, 6, 8, 10 in the seed), its detail loaded. */
    static TgDetailActivity openHotDeal(int index) {
        HomeBehindRightActivity home = HomeTesting.openHome();
        tapRow(list(openDeals(home).getView(), R.id.tg_list_view), index);
        final TgDetailActivity detail = next(home);
        TestServer.waitFor(() -> detail.distanceView != null);
        return detail;
    }

    /** Hands the finished child's result to the activity that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The deals tab's search button: the search screen. */
    static TgSearchActivity openSearch(HomeBehindRightActivity home) {
        ((ActionTitlebar) openDeals(home).getView().findViewById(R.id.slidingmenu_titlebar)).getFavButton().performClick();
        return next(home);
    }

    /** The list view of a pull-to-refresh list with the given id. */
    static ListView list(View root, int id) {
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /** Taps row index (header rows not counted) of the list, as its listener gets it. */
    static void tapRow(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps a cell of a grid or list without header rows. */
    static void tapItem(AdapterView<?> view, int index) {
        view.performItemClick(view.getAdapter().getView(index, null, view), index, index);
    }

    /** Long-presses row index (header rows not counted) of the list. */
    static void longPress(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    /** The view with this id inside one of the list's header rows. */
    static View inHeader(ListView list, int id) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < list.getHeaderViewsCount(); i++) {
            View found = adapter.getView(i, null, list).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no header view " + id);
    }

    /** Rows of a list without its header and footer rows. */
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The activity the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        return (T) TestServer.startNext(from, 10000);
    }

    /** The alert dialog shown last: presses its button (DialogInterface.BUTTON_*) or picks item which. */
    static void pressDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
    }

    static void chooseInDialog(int which) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    static void waitForToast(final String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void assertStarted(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
    }
}
