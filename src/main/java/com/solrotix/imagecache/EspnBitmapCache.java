package com.solrotix.imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The process's in-memory bitmap cache, keyed by image URL: least recently used bitmaps go first once the cache
 * holds an eighth of the heap (sizes counted in kilobytes).
 */
public class EspnBitmapCache extends LruCache<String, Bitmap> {

    private static EspnBitmapCache sInstance;

    public static synchronized EspnBitmapCache getInstance() {
        if (sInstance == null) {
            sInstance = new EspnBitmapCache((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
        }
        return sInstance;
    }

    EspnBitmapCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return Math.max(1, bitmap.getByteCount() / 1024);
    }

    public void clearCache() {
        evictAll();
    }
}
