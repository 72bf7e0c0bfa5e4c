/*
 * Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation), which no registry
 * serves. LocationClient fills it from Android's last known position.
 */
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    float radius;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** The street address, or null when none is known. */
    public String getAddrStr() {
        return addrStr;
    }
}
