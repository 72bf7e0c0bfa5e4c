/*
 * Draws one map marker per station in the fragment's items list. Each marker carries its BikeList
 * entity in an extras bundle under "intent_entity", which is where MarkerClickListener reads it
 * back. BikeListCallback calls run() directly, on the calling thread, after it has cleared the
 * map.
 */
package com.ralraren.zhqz.module.home.bike;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BikeList;

final class AddMarkersTask implements Runnable {
    final BikeMapFragment owner;

    AddMarkersTask(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void run() {
        // Reads owner.items directly, so the list must not be null; BikeListCallback checks this
        // before it runs the task.
        for (int i = 0, size = owner.items.size(); i < size; i++) {
            BikeList bike = owner.items.get(i);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_map);
            LatLng point = bike.getLatLng();

            Bundle extraInfo = new Bundle();
            extraInfo.putSerializable("intent_entity", bike);

            MarkerOptions overlayOptions = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .zIndex(9)
                    .extraInfo(extraInfo);

            owner.baiduMap.addOverlay(overlayOptions);
        }
    }
}
