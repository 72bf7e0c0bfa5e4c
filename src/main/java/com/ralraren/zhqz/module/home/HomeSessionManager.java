/*
 * A process-wide singleton that holds the current home activity and runs session startup requests.
 * checkVersion sends the running version name to the server, and UpdateCheckCallback handles the
 * reply. refreshLogin signs in again with the stored mobile and password when the session allows
 * automatic login, and LoginCallback saves the result.
 */
package com.ralraren.zhqz.module.home;

import android.app.Activity;

import com.android.volley.Request;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.VersionUtils;

public final class HomeSessionManager {
    private static HomeSessionManager instance;

    Activity activity;

    private HomeSessionManager() {
    }

    /**
     * The instance is created lazily on first call without synchronization, so calls are expected
     * from one thread, such as the main thread.
     */
    public static HomeSessionManager getInstance() {
        if (HomeSessionManager.instance == null) {
            HomeSessionManager.instance = new HomeSessionManager();
        }
        return instance;
    }

    public static void checkVersion(Activity activity,
                                    final boolean showDialog) {
        // With showDialog false, as HomeActivity passes on startup, no loading dialog is shown;
        // the flag also goes to UpdateCheckCallback.
        if (showDialog)
            DialogUtils.showLoading(activity);
        String version = VersionUtils.getAppVersionName();
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/version_check?os=android&version=" + version)), new UpdateCheckCallback(activity, showDialog));
    }

    public final void refreshLogin() {
        UserSession.getInstance();
        SettingsStore settingsStore = SettingsStore.getInstance();
        final User user = settingsStore.getUser();
        // The same stored user object is passed to LoginCallback so its mobile and password can be
        // copied onto the user the server returns.
        if (UserSession.getInstance().canAutoLogin()) {
            RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().loginRequest(user.mobile, user.local_psd), new LoginCallback(this, user));
        }
    }

}
