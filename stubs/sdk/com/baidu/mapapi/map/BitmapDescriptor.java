/*
 * Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi.map.BitmapDescriptor), which no
 * registry serves. It names a drawable resource; the map decodes it when it first draws it.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final int resId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** The image, or null once recycled or when the resource can't be decoded. */
    synchronized Bitmap getBitmap(Resources resources) {
        if (bitmap == null && !recycled) {
            bitmap = BitmapFactory.decodeResource(resources, resId);
        }
        return bitmap;
    }

    public synchronized void recycle() {
        recycled = true;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
