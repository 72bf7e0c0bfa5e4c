/*
 * Adapts a size-bounded LRU map to Volley's ImageLoader cache interface, keyed by image URL, with
 * sizes counted in kilobytes by BitmapLruCache. Bitmaps that leave the map are kept only through
 * soft references in the shared recycledBitmaps set.
 */
package com.ralraren.zhqz.net;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

import java.lang.ref.SoftReference;
import java.util.HashSet;

public final class BitmapCache implements ImageLoader.ImageCache {
    private LruCache<String, Bitmap> lruCache;
    /**
     * Budget in the kilobyte units returned by BitmapLruCache.sizeOf, so 5 * 1024 allows about 5
     * MB of pixel data.
     */
    private static int cacheSize = 5 * 1024;
    /**
     * Static, so one set is shared by every BitmapCache; soft references let the garbage collector
     * reclaim the bitmaps.
     */
    public static HashSet<SoftReference<Bitmap>> recycledBitmaps = new HashSet<SoftReference<Bitmap>>();

    public BitmapCache() {
        this.lruCache = new BitmapLruCache(this, cacheSize);
    }

    @Override
    public final Bitmap getBitmap(String url) {
        return lruCache.get(url);
    }

    @Override
    public final void putBitmap(String url, Bitmap bitmap) {
        lruCache.put(url, bitmap);
    }

    /**
     * Pixel bytes as row bytes times rows, e.g. a 100x100 ARGB_8888 bitmap has 400 row bytes,
     * giving 40000.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
