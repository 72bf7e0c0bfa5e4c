/*
 * Stand-in for the Baidu map SDK's marker image factory
 * (com.baidu.mapapi.map.BitmapDescriptorFactory), which no registry serves.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
