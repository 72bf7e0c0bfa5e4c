/*
 * Handles a marker tap using the BikeList entity that AddMarkersTask stored in the marker's
 * extras. It stores the station as the navigation destination, pans the map to it, swaps in the
 * selected icon and fills the detail card.
 */
package com.ralraren.zhqz.module.home.bike;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BikeList;
import com.ralraren.zhqz.media.MapUtils;

final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final BikeMapFragment owner;

    MarkerClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        BikeList bike = (BikeList) extraInfo.getSerializable("intent_entity");
        owner.destination = bike.getLatLng();
        owner.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(owner.destination));

        // setSelectedMarker runs before the new icon is set, so the previously selected marker
        // gets its normal icon back first.
        owner.setSelectedMarker(marker);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_map_selected));
        owner.detailLayout.setVisibility(View.VISIBLE);
        owner.nameView.setText(bike.name);
        owner.availView.setText(String.valueOf(bike.availBike));
        // The empty-slot count is capacity minus available bikes.
        owner.emptyView.setText(String.valueOf(bike.capacity - bike.availBike));
        owner.distanceView.setText("距离：" + MapUtils.formatDistance(bike.distance));

        // Returning true marks the tap as handled.
        return true;
    }
}
