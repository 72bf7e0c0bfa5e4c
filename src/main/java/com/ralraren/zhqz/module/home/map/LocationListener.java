/*
 * Receives a fix from the shared location helper and copies latitude, longitude and address into
 * the map activity. It then shows the location dot, recentres the camera if the user asked to
 * locate, and stops the location client after a usable fix.
 */
package com.ralraren.zhqz.module.home.map;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ralraren.zhqz.LocationCallback;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.R;

final class LocationListener implements LocationCallback {
    final MapActivity activity;

    LocationListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationReceived(BDLocation pos) {
        // The mapView check matters because MapBaseActivity sets mapView to null on destroy, so a
        // fix that arrives late gets a toast instead of touching a torn-down map.
        if (pos == null || activity.mapView == null) {
            activity.showToast(activity.getString(R.string.cant_obtain_location));
        } else {
            activity.myLatitude = pos.getLatitude();
            activity.myLongitude = pos.getLongitude();
            activity.myAddress = pos.getAddrStr();

            MyLocationData myLoaction = new MyLocationData.Builder()
                    .accuracy(
                            pos.getRadius())
                    .direction(100)
                    .latitude(activity.myLatitude)
                    .longitude(
                            activity.myLongitude)
                    .build();
            activity.baiduMap.setMyLocationData(myLoaction);

            // Only the locate button sets locating, so the first fix requested in onCreate leaves
            // the camera on the shop.
            if (activity.locating) {
                LatLng me = new LatLng(activity.myLatitude,
                        activity.myLongitude);
                activity.baiduMap.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(me,
                                16));
            }

            LocationHelper.getInstance().locationClient.stop();
        }
    }
}
