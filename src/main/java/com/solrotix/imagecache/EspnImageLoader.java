package com.solrotix.imagecache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * The app's Volley image loader: requests go through the shared request queue and decoded bitmaps into
 * EspnImageCacheManager's cache.
 */
public class EspnImageLoader extends ImageLoader {

    public EspnImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }
}
