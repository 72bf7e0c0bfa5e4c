/*
 * Stand-in for the Baidu map SDK's marker description (com.baidu.mapapi.map.MarkerOptions), which
 * no registry serves.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Marker createMarker(BaiduMap map) {
        if (position == null || icon == null) {
            throw new IllegalStateException("marker position and icon must be set");
        }
        return new Marker(map, position, icon, zIndex, extraInfo);
    }
}
