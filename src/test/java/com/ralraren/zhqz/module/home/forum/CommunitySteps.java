package com.ralraren.zhqz.module.home.forum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the community tests share: long presses, manager menus, toasts, the camera and results. */
public final class CommunitySteps {

    private CommunitySteps() {
    }

    /** A 4x3 PNG, the picture the camera "takes". */
    private static final String PHOTO =
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAYAAAC09K7GAAAAEklEQVR42mPImL3jPzJmICgAADdoILlyP7XFAAAAAElFTkSuQmCC";

    /** Logs in through the server; the app's settings store is opened first, as the app's start does. */
    public static void login(TestServer server, String mobile, String password) {
        SettingsStore.getInstance();
        server.login(mobile, password);
    }

    /** Long-presses the row of items[index] (the list's header rows counted) as the list's listener gets it. */
    public static void longPress(PullToRefreshListView view, int index) {
        ListView list = view.getRefreshableView();
        int position = list.getHeaderViewsCount() + index;
        AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
        assertTrue("no long-press menu", listener != null);
        listener.onItemLongClick(list, null, position, position);
    }

    /** Picks the item of the menu dialog shown last; returns the items' labels. */
    public static CharSequence[] choose(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        shadowOf(dialog).clickOnItem(which);
        return items;
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(final String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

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

    /** Waits until the activity finished with RESULT_OK, then hands the result to the one that started it. */
    public static void returnResult(Activity child, Activity parent) {
        TestServer.waitFor(child::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(child).getResultCode());
        shadowOf(parent).receiveResult(child.getIntent(), Activity.RESULT_OK, null);
    }
}
