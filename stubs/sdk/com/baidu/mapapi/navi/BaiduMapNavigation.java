/*
 * Stand-in for the Baidu map SDK's navigation entry (com.baidu.mapapi.navi.BaiduMapNavigation),
 * which no registry serves. It hands the route to the Baidu Maps app through its "baidumap://" URI
 * and throws BaiduMapAppNotSupportNaviException when no installed app answers, so the caller can
 * offer to install one; getLatestBaiduMapApp opens the app's store page.
 */
package com.baidu.mapapi.navi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public final class BaiduMapNavigation {

    private static final String MAPS_PACKAGE = "com.baidu.BaiduMap";

    private BaiduMapNavigation() {
    }

    public static void openBaiduMapNavi(NaviPara para, Context context)
            throws BaiduMapAppNotSupportNaviException {
        Uri uri = Uri.parse("baidumap://map/direction?mode=driving"
                + place("origin", para.startPoint, para.startName)
                + place("destination", para.endPoint, para.endName));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(MAPS_PACKAGE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new BaiduMapAppNotSupportNaviException("Baidu Maps app not installed");
        }
        start(context, intent);
    }

    public static void getLatestBaiduMapApp(Context context) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MAPS_PACKAGE));
        try {
            start(context, market);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.baidu.com/")));
        }
    }

    /** A point left out is left for the Maps app to ask for. */
    private static String place(String key, LatLng point, String name) {
        if (point == null) {
            return "";
        }
        return "&" + key + "=" + Uri.encode("latlng:" + point.latitude + "," + point.longitude
                + "|name:" + (name == null ? "" : name));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
