/*
 * Supplies the size measure and the removal hook for the LRU map inside BitmapCache.
 */
package com.ralraren.zhqz.net;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

final class BitmapLruCache extends LruCache<String, Bitmap> {
    final BitmapCache owner;

    BitmapLruCache(BitmapCache bitmapCache, int maxSize) {
        super(maxSize);
        this.owner = bitmapCache;
    }

    @Override
    protected final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        // Runs for evictions, explicit removals and replacements alike, since evicted is not
        // checked, so every displaced bitmap is added to the shared set.
        BitmapCache.recycledBitmaps.add(new SoftReference<Bitmap>(oldValue));
    }

    @Override
    protected final int sizeOf(String key, Bitmap value) {
        // Integer division floors to kilobytes, e.g. 40000 bytes gives 39; a bitmap under 1024
        // bytes would count 0, so it is charged 1 to keep every entry nonzero.
        int cacheSize = BitmapCache.getBitmapSize(value) / 1024;
        return cacheSize == 0 ? 1 : cacheSize;
    }
}
