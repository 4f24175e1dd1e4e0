package com.solrotix.widgets;

import android.content.Context;

/**
 * Glide model for an image whose URL depends on the size it is shown at; {@link EspnModelLoader}
 * wraps the URL it builds into a combiner URL.
 */
public interface ImageViewModel {

    String buildUrl(int width, int height);

    Context getContext();
}
