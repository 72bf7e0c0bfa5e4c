/*
 * Stand-in for the Baidu map SDK's map controller (com.baidu.mapapi.map.BaiduMap), which no registry
 * serves. It keeps the markers, the camera (map status), the user's position and the listeners the
 * app sets; its MapView draws them and turns taps and drags into marker clicks and camera moves.
 * Markers may be added from any thread.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    final List<Marker> markers = new CopyOnWriteArrayList<Marker>();
    volatile MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    volatile MyLocationData myLocation;
    volatile boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        redraw();
    }

    /** Adds a marker and returns it. */
    public Marker addOverlay(OverlayOptions options) {
        Marker marker = options.createMarker(this);
        markers.add(marker);
        redraw();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        redraw();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(status));
    }

    /** Moves the camera at once (the stand-in draws no animation). */
    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(status));
    }

    private void moveTo(MapStatus next) {
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
        }
        status = next;
        redraw();
        if (listener != null) {
            listener.onMapStatusChange(next);
            listener.onMapStatusChangeFinish(next);
        }
    }

    /** A drag on the map: start, steps, end. */
    void dragStarted() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
    }

    void dragTo(LatLng target) {
        status = new MapStatus(target, status.zoom);
        redraw();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
    }

    void dragEnded() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** A tap on a marker; false when no listener took it. */
    boolean markerTapped(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void redraw() {
        view.postInvalidate();
    }
}
