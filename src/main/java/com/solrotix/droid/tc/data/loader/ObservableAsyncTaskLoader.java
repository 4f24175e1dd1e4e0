package com.solrotix.droid.tc.data.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * Base loader that caches the last result, releases what it replaces, and lets subclasses register
 * a change observer while started.
 */
public abstract class ObservableAsyncTaskLoader<T> extends AsyncTaskLoader<T> {

    /**
     * The most recently delivered data.
     */
    protected T mData;

    public ObservableAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(T data) {
        // AsyncTaskLoader is not typically a loader that gets reset but if it does
        // we need to clean up any resources.
        if (isReset()) {
            if (data != null) {
                onReleaseResources(data);
            }
            return;
        }

        T oldData = mData;
        mData = data;

        if (isStarted()) {
            super.deliverResult(data);
        }

        // Old data is released only when a different object replaces it, so redelivering the
        // cached result keeps it open.
        if (oldData != mData) {
            onReleaseResources(oldData);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Cancels any running load before the observer is removed and the data released.
        onStopLoading();

        onUnregisterObserver();

        if (mData != null) {
            onReleaseResources(mData);
            mData = null;
        }
    }

    /**
     * Delivers any cached data, registers the observer and loads if the content changed or nothing is cached.
     */
    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }

        onRegisterObserver();

        // takeContentChanged runs first, so the flag is cleared even when mData is null.
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(T data) {
        onReleaseResources(data);
    }

    protected abstract void onRegisterObserver();
    protected abstract void onUnregisterObserver();
    protected void onReleaseResources(T data) {}
}
