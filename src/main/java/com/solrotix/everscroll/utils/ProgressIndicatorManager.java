/*
 * Shows and hides a ProgressBar for an activity, holding both through weak references. Showing and
 * hiding go through one handler. It resolves the bar, skips the change when the visibility already
 * matches, and runs the change on the UI thread.
 */
package com.solrotix.everscroll.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.solrotix.sharedcomponents.R;

import java.lang.ref.WeakReference;

public class ProgressIndicatorManager {

    private WeakReference<Activity> mActivityWeakReference;
    private WeakReference<ProgressBar> mProgressBarWeakReference;
    private ProgressBar mProgressBar = null;

    public ProgressIndicatorManager(Activity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
    }
    public ProgressIndicatorManager(ProgressBar progressBar , Activity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
        mProgressBar = progressBar;
        if(mProgressBar != null) {
            mProgressBarWeakReference = new WeakReference<>(mProgressBar);
        }
    }

    public void showProgressIndicator() {
        handleProgressBarIndicatorVisibility(View.VISIBLE);
    }

    public void hideProgressIndicator() {
        handleProgressBarIndicatorVisibility(View.GONE);
    }

    /**
     * With the activity-only constructor this reference stays null, so show and hide do nothing.
     */
    private void handleProgressBarIndicatorVisibility(final int visibility) {
        if (mProgressBarWeakReference != null) {
            // Refreshes the strong field from the weak reference; it becomes null once the bar has
            // been collected.
            mProgressBar = mProgressBarWeakReference.get();
            setProgressBarVisibility(mActivityWeakReference.get(), visibility);
        }
    }
    private void setProgressBarVisibility(Activity activity, final int visibility) {
        // Returns quietly once the activity has been collected.
        if (activity == null) {
            return;
        }
        // Falls back to looking up R.id.progress_bar in the activity when no bar is held.
        if(mProgressBar == null) {
            mProgressBar = getProgressBar(activity);
        }
        // The visibility is checked on the calling thread; runOnUiThread runs the change at once
        // when already on the UI thread, otherwise posts it.
        if (mProgressBar != null && mProgressBar.getVisibility() != visibility) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(visibility);
                }
            });
        }
    }

    private ProgressBar getProgressBar(Activity activity) {
        if(activity == null) {
            return null;
        }
        return (ProgressBar) activity.findViewById(R.id.progress_bar);
    }

    /**
     * Uses the activity passed in rather than the stored one, and caches any bar it finds for
     * later calls.
     */
    public boolean isProgressBarVisible(Activity activity) {
        if(mProgressBar == null) {
            mProgressBar = getProgressBar(activity);
        }
        return mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE;
    }
}
