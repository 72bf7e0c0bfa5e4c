/*
 * Base for map screens: it forwards pause, resume and destroy to the MapView, and on destroy it
 * also stops the shared location client and turns off the location layer.
 */
package com.ralraren.zhqz.module.home.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.module.base.BaseActivity;

public class MapBaseActivity extends BaseActivity {
    public MapView mapView;
    public BaiduMap baiduMap;

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            LocationHelper.getInstance().locationClient.stop();
            baiduMap.setMyLocationEnabled(false);
            mapView.onDestroy();
            // A null mapView marks the map as torn down; LocationListener checks it before using
            // the map.
            mapView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }
}
