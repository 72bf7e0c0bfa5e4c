/*
 * Stand-in for the Baidu map SDK's map view (com.baidu.mapapi.map.MapView), which no registry
 * serves. It draws no map tiles: a plain background with the markers and the user's position
 * placed around the camera centre (a flat projection, 256 pixels per 360 degrees at zoom 0).
 * Zoom buttons change the zoom, a drag moves the centre, and a tap on a marker calls the marker
 * click listener.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps no map state of its own: the camera, markers and location live in the BaiduMap it creates,
 * and every draw and touch reads them from there. A drag past the touch slop calls dragStarted,
 * then dragTo on each move, then dragEnded. A tap with no drag goes to the topmost marker under
 * the finger.
 */
public class MapView extends FrameLayout {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 19f;

    private final BaiduMap map = new BaiduMap(this);
    private final ZoomControls zoomControls;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEA, 0xDF));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(new ZoomClick(1f));
        zoomControls.setOnZoomOutClickListener(new ZoomClick(-1f));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** Nothing runs in the background to pause: the stand-in only draws when asked. */
    public void onPause() {
    }

    public void onResume() {
        invalidate();
    }

    /** Lets the markers and their images go. */
    public void onDestroy() {
        map.clear();
    }

    /**
     * Both axes get the same number of pixels per degree at every latitude, unlike the Mercator
     * projection of Baidu's own map. At zoom 12, one degree is 256 × 4096 / 360 ≈ 2912.7 pixels.
     */
    private double pixelsPerDegree() {
        return 256.0 * Math.pow(2, map.status.zoom) / 360.0;
    }

    private float screenX(LatLng point) {
        LatLng centre = map.status.target;
        return (float) (getWidth() / 2.0 + (point.longitude - centre.longitude) * pixelsPerDegree());
    }

    private float screenY(LatLng point) {
        LatLng centre = map.status.target;
        return (float) (getHeight() / 2.0 - (point.latitude - centre.latitude) * pixelsPerDegree());
    }

    /** Where a marker's image is drawn: centred above its point. */
    private RectF markerBounds(Marker marker) {
        Bitmap image = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
        float w = image == null ? 0 : image.getWidth();
        float h = image == null ? 0 : image.getHeight();
        float x = screenX(marker.position);
        float y = screenY(marker.position);
        return new RectF(x - w / 2, y - h, x + w / 2, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData me = map.myLocation;
        if (map.myLocationEnabled && me != null) {
            LatLng at = new LatLng(me.latitude, me.longitude);
            // Metres become degrees at 111320 per degree, so the accuracy circle keeps this size
            // at any latitude. For example, 50 m at zoom 12 is 50 / 111320 × 2912.7 ≈ 1.3 pixels.
            float radius = (float) (me.accuracy / 111320.0 * pixelsPerDegree());
            paint.setColor(Color.argb(0x40, 0x33, 0x66, 0xCC));
            canvas.drawCircle(screenX(at), screenY(at), radius, paint);
            paint.setColor(Color.rgb(0x33, 0x66, 0xCC));
            canvas.drawCircle(screenX(at), screenY(at), 8 * getResources().getDisplayMetrics().density, paint);
        }
        for (Marker marker : byZIndex()) {
            Bitmap image = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
            if (image != null && !image.isRecycled()) {
                RectF bounds = markerBounds(marker);
                canvas.drawBitmap(image, bounds.left, bounds.top, null);
            }
        }
    }

    /** Markers lowest first; among equals, in the order they were added. */
    private List<Marker> byZIndex() {
        List<Marker> sorted = new ArrayList<Marker>(map.markers);
        Collections.sort(sorted, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return a.zIndex < b.zIndex ? -1 : a.zIndex == b.zIndex ? 0 : 1;
            }
        });
        return sorted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.dragStarted();
                }
                if (dragging) {
                    LatLng centre = map.status.target;
                    double ppd = pixelsPerDegree();
                    map.dragTo(new LatLng(centre.latitude + (event.getY() - lastY) / ppd,
                            centre.longitude - (event.getX() - lastX) / ppd));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                } else {
                    List<Marker> markers = byZIndex();
                    for (int i = markers.size() - 1; i >= 0; i--) {
                        if (markerBounds(markers.get(i)).contains(event.getX(), event.getY())) {
                            map.markerTapped(markers.get(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private final class ZoomClick implements View.OnClickListener {
        private final float step;

        ZoomClick(float step) {
            this.step = step;
        }

        @Override
        public void onClick(View v) {
            float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, map.status.zoom + step));
            map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(map.status.target, zoom));
        }
    }
}
