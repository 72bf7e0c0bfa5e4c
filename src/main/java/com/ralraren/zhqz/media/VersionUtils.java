/*
 * Reads the app's versionName from the package manager, using "1.0" when the name is missing or
 * empty or the lookup throws.
 */
package com.ralraren.zhqz.media;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.ralraren.zhqz.App;

/**
 * 版本相关工具
 */
public final class VersionUtils {
    /**
     * 获取程序的版本号
     */
    public static String getAppVersionName() {
        String versionName = "1.0";
        try {

            // ---get the package info---
            PackageManager pm = App.getInstance().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(App.getInstance().getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                // An empty or absent name is replaced rather than returned, so callers always get
                // non-empty text.
                return "1.0";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        return versionName;
    }
}
