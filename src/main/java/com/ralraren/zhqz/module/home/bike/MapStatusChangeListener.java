/*
 * Hides the detail card and clears the marker selection as soon as the map starts moving; the
 * other two map status callbacks do nothing.
 */
package com.ralraren.zhqz.module.home.bike;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

final class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    final BikeMapFragment owner;

    MapStatusChangeListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        owner.detailLayout.setVisibility(View.GONE);
        owner.setSelectedMarker(null);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
    }
}
