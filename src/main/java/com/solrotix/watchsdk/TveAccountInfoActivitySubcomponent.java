package com.solrotix.watchsdk;

import dagger.android.AndroidInjector;

/**
 * Injects TveAccountInfoActivity; the application graph keys its Builder by the activity class.
 */
public interface TveAccountInfoActivitySubcomponent extends AndroidInjector<TveAccountInfoActivity> {
  interface Builder extends AndroidInjector.Factory<TveAccountInfoActivity> {
  }
}
