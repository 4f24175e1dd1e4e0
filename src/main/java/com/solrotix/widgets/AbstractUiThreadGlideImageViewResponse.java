package com.solrotix.widgets;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A GlideCombinerImageView.OnResponse whose callbacks run on the UI thread: each result Glide reports (on whatever
 * thread) is posted to the main looper and handed to the matching *UiThread method there.
 */
abstract class AbstractUiThreadGlideImageViewResponse implements GlideCombinerImageView.OnResponse {

    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    abstract void onResourceReadyUiThread(Drawable resource);

    public abstract void onLoadFailedUiThread(String error);

    @Override
    public void onResourceReady(final Drawable resource) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                onResourceReadyUiThread(resource);
            }
        });
    }

    @Override
    public void onLoadFailed(final String imageUrl) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoadFailedUiThread(imageUrl);
            }
        });
    }
}
