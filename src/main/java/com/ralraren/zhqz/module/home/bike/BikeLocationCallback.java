/*
 * Receives one location fix per startLocating call. It records the fix as the fragment's current
 * location, shows it on the map and animates there at zoom 16. It then triggers a data load and
 * stops the location client.
 */
package com.ralraren.zhqz.module.home.bike;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ralraren.zhqz.LocationCallback;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.R;

final class BikeLocationCallback implements LocationCallback {
    final BikeMapFragment owner;

    BikeLocationCallback(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onLocationReceived(BDLocation location) {
        // The toast is only a notice: execution continues, and the data load still runs with
        // whatever currentLocation already held.
        if (location == null || owner.mapView == null) {
            owner.showToast(owner.getString(R.string.cant_obtain_location));
        }

        if (location != null) {
            owner.currentLocation = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(owner.currentLocation.latitude)
                    .longitude(owner.currentLocation.longitude).build();
            owner.baiduMap.setMyLocationData(locData);
            owner.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(owner.currentLocation, 16.0f));
        }

        // Loading only after the fix means the request uses the new coordinates when a location
        // arrived.
        owner.loadData(true);

        // 只定位一次
        LocationHelper.getInstance().locationClient.stop();
    }
}
