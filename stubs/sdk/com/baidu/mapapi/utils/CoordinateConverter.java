/*
 * Stand-in for the Baidu map SDK's coordinate converter (com.baidu.mapapi.utils.CoordinateConverter),
 * which no registry serves. The stand-in map (com.baidu.mapapi.map.MapView) draws points in the
 * common system they come in, so converting from COMMON gives the same point.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        COMMON
    }

    private CoordType from;
    private LatLng source;

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.source = latLng;
        return this;
    }

    /** The point in the map's system, or null when no point or no source system was given. */
    public LatLng convert() {
        if (source == null || from == null) {
            return null;
        }
        return new LatLng(source.latitude, source.longitude);
    }
}
