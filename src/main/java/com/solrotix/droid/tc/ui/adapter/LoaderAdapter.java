/*
 * Adapter that can start its loaders on a given LoaderManager.
 */
package com.solrotix.droid.tc.ui.adapter;

import android.app.LoaderManager;
import android.widget.Adapter;

public interface LoaderAdapter extends Adapter {

    public void initLoaders(final LoaderManager loaderManager);

}
