package com.ralraren.zhqz;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * The one location client. Each fix is kept as the last location and handed to the screen that
 * set itself as locationListener.
 */
public final class LocationHelper {

    private static LocationHelper instance;

    public LocationClient locationClient;
    public LocationCallback locationListener;
    private BDLocation lastLocation;

    private LocationHelper() {
        locationClient = new LocationClient(App.getContext());
        locationClient.registerLocationListener(new FixListener());
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public BDLocation getLastLocation() {
        return lastLocation;
    }

    /** Whether the device can locate at all (a location provider is on). */
    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    /** A screen going away stops the client and lets go of its callback, unless another screen has taken over since. */
    public void release(LocationCallback listener) {
        if (listener != null && locationListener == listener) {
            locationClient.stop();
            locationListener = null;
        }
    }

    /** Asks the client for one more fix. */
    public void locate() {
        locationClient.requestLocation();
    }

    private final class FixListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                lastLocation = location;
            }
            if (locationListener != null) {
                locationListener.onLocationReceived(location);
            }
        }
    }
}
