/*
 * Handles the navigation prompt's positive button: it dismisses the dialog, then calls the Baidu
 * navigation SDK's getLatestBaiduMapApp with the activity as context.
 */
package com.ralraren.zhqz.module.home.map;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class NaviInstallListener implements DialogInterface
        .OnClickListener {
    final MapActivity activity;

    NaviInstallListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaiduMapNavigation.getLatestBaiduMapApp(activity);
    }
}
