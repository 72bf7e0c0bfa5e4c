package com.ralraren.zhqz.testing;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.MenuItem;
import com.ralraren.zhqz.module.home.subnode.SubNodeFragment;
import com.ralraren.zhqz.module.usercenter.UserCenterActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The steps the tests share: the way from the app's start to a screen, taps on lists, dialogs, results, the device. */
public final class Steps {

    private Steps() {
    }

    /**
     * Starts the app from the splash (past its first launch) and returns home once it has loaded: its category grid,
     * the main page, the category set, the weather for the menu, the update offer, and every other answer.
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
                && SettingsStore.getCategorySet() != null
                && SettingsStore.getString(ApiUrls.baseUrl("/weather/all")) != null
                && updateOffered());
        TestServer.waitForAnswers();
        return home;
    }

    private static boolean updateOffered() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (findText(dialog.getWindow().getDecorView(), "发现新版本") != null) {
                return true;
            }
        }
        return false;
    }

    /** Taps the left-menu category with this title. */
    public static void tapCategory(HomeBehindLeftActivity home, String title) {
        GridView grid = (GridView) home.findViewById(R.id.gridview1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.home_cat_title)).getText())) {
                grid.performItemClick(cell, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no category " + title);
    }

    /** Taps the left-menu category with this title; returns the fragment it shows, once its view exists. */
    public static <T extends Fragment> T openCategory(final HomeBehindLeftActivity home, String title, final Class<T> type) {
        tapCategory(home, title);
        TestServer.waitFor(() -> type.isInstance(shown(home)) && shown(home).getView() != null);
        return type.cast(shown(home));
    }

    private static Fragment shown(HomeBehindLeftActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps the right-menu entry with this label. */
    public static void tapMenu(HomeBehindRightActivity home, String label) {
        ListView list = (ListView) home.findViewById(R.id.menu_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (MenuItem.getMenuItems().get(i).label.equals(label)) {
                list.performItemClick(list, i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Home, then the right menu's 个人中心 (the user logged in): the user centre. */
    public static UserCenterActivity openUserCentre() {
        HomeBehindRightActivity home = openHome();
        tapMenu(home, "个人中心");
        return next(home, UserCenterActivity.class);
    }

    /** The user centre, then its entry at this position (0 coupons, 1 coins, 2 gifts, 3 favourites, 4 orders). */
    public static <T extends Activity> T openUserCentre(int entry, Class<T> type) {
        UserCenterActivity centre = openUserCentre();
        tapItem((GridView) centre.findViewById(R.id.gridView), entry);
        return next(centre, type);
    }

    /** Home, 便民服务, then the service with this title: the screen it opens, created and resumed. */
    public static <T extends Activity> T openService(String title, Class<T> type) {
        HomeBehindRightActivity home = openHome();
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

    /** The activity started last from the application context (login checks, list rows, update links). */
    public static Intent nextFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity started last from the application context, of this type, created and resumed. */
    public static <T extends Activity> T fromApp(Class<T> type) {
        Intent next = nextFromApp();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The intent from started last, checked to open the type. */
    public static Intent assertStarted(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the child finished with RESULT_OK, then hands its result to the activity that started it. */
    public static void returnResult(Activity child, Activity parent) {
        TestServer.waitFor(child::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(child).getResultCode());
        shadowOf(parent).receiveResult(child.getIntent(), Activity.RESULT_OK, shadowOf(child).getResultIntent());
    }

    /** The text of the share chooser the activity opened last. */
    public static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The list view of the pull-to-refresh list with this id. */
    public static ListView list(View root, int id) {
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /** Rows of a list without its header and footer rows. */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the item at this position (header rows counted), as the view's listener gets it. */
    public static void tapItem(AdapterView<?> view, int position) {
        view.performItemClick(view.getAdapter().getView(position, null, view), position, view.getAdapter().getItemId(position));
    }

    /** Taps row index of the list, header rows not counted. */
    public static void tapRow(ListView list, int index) {
        tapItem(list, list.getHeaderViewsCount() + index);
    }

    /** Long-presses row index of the list, header rows not counted. */
    public static void longPress(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
        assertNotNull("no long-press menu", listener);
        listener.onItemLongClick(list, null, position, position);
    }

    /** The view with this id inside one of the list's header rows. */
    public static View inHeader(ListView list, int id) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < list.getHeaderViewsCount(); i++) {
            View found = adapter.getView(i, null, list).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no header view " + id);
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

    /** Picks item which of the list dialog shown last; returns the items' labels. */
    public static CharSequence[] choose(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        shadowOf(dialog).clickOnItem(which);
        return items;
    }

    /** Presses the button (DialogInterface.BUTTON_*) of the alert dialog shown last. */
    public static void pressDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(final String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    /** Gives the device a last known network position (what the Baidu location stand-in reads). */
    public static void setLocation(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** Locating is on, but the device has no position. */
    public static void setNoFix() {
        setLocation(0, 0);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
    }

    /** A 4x3 PNG, the picture the camera "takes". */
    private static final String PHOTO =
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAYAAAC09K7GAAAAEklEQVR42mPImL3jPzJmICgAADdoILlyP7XFAAAAAElFTkSuQmCC";

    /**
     * Taps the camera button and plays the camera: writes the photo file and hands RESULT_OK back. The
     * media provider answers the scan that starting the camera intent with a file URI asks for.
     */
    public static void takePhoto(Activity activity, View cameraButton) throws IOException {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        cameraButton.performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        FileOutputStream out = new FileOutputStream(PhotoHelper.getPhotoFile());
        out.write(Base64.getDecoder().decode(PHOTO));
        out.close();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The media provider's file scan: a content URI for the file. */
    public static final class MediaProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
