/*
 * Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), which no
 * registry serves. After start() and on requestLocation() it reads Android's last known position
 * (the newer of GPS and network; a run or test sets it through LocationManager) and reports it as
 * a BDLocation on the main thread, with the address from Android's Geocoder when it gives one.
 * Without a position it reports null, which the app takes as no fix.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private final Context context;
    private Handler handler;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Starts the client; the first fix follows on the main thread. */
    public void start() {
        started = true;
        post();
    }

    /** Stops the client; a fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        if (handler != null) {
            handler.removeCallbacks(deliver);
        }
    }

    /** Asks for one more fix. Returns 0 when one will follow, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        post();
        return 0;
    }

    private void post() {
        if (handler != null) {
            handler.removeCallbacks(deliver);
        }
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(deliver);
    }

    private BDLocation readLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location gps = lastKnown(manager, LocationManager.GPS_PROVIDER);
        Location network = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
        Location best = gps;
        if (best == null || (network != null && network.getTime() > best.getTime())) {
            best = network;
        }
        if (best == null) {
            return null;
        }
        BDLocation result = new BDLocation();
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        result.radius = best.hasAccuracy() ? best.getAccuracy() : 0f;
        result.addrStr = address(best);
        return result;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (RuntimeException e) {
            // no permission or no such provider on this device
            return null;
        }
    }

    private String address(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty() || found.get(0).getMaxAddressLineIndex() < 0) {
                return null;
            }
            return found.get(0).getAddressLine(0);
        } catch (Exception e) {
            return null;
        }
    }
}
