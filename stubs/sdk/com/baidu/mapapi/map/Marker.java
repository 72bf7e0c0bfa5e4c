/*
 * Stand-in for the Baidu map SDK's marker (com.baidu.mapapi.map.Marker), which no registry serves:
 * a point on the map with an image and the extra data the app gave it.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker {

    private final BaiduMap map;
    final LatLng position;
    final int zIndex;
    private final Bundle extraInfo;
    private volatile BitmapDescriptor icon;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, int zIndex, Bundle extraInfo) {
        this.map = map;
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.redraw();
    }
}
