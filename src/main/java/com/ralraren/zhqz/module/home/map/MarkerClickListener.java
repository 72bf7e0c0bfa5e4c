/*
 * Shows the shop's name in a toast when any marker is tapped, and returns false rather than
 * reporting the tap as consumed.
 */
package com.ralraren.zhqz.module.home.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final MapActivity activity;

    MarkerClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        activity.showToast(activity.shop.shopname);
        return false;
    }
}
