/*
 * Declares the Dagger Android injector for TveLoginActivity and its nested factory type.
 */
package com.evtetec.mediaplayer.gateway.mvpd;

import dagger.android.AndroidInjector;

public interface TveLoginInjector extends AndroidInjector<TveLoginActivity> {
  public interface Builder extends AndroidInjector.Factory<TveLoginActivity> {
  }
}
