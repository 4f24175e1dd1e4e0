/*
 * Dagger factory that builds a new MediaUrlProvider from the Resources provider's value on each
 * get call.
 */
package com.solrotix.billing.nudge;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUrlProvider_Factory implements Factory<MediaUrlProvider> {
  private final Provider<Resources> resourcesProvider;

  public MediaUrlProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MediaUrlProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static MediaUrlProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new MediaUrlProvider_Factory(resourcesProvider);
  }

  /**
   * Direct construction for callers that already hold a Resources instance.
   */
  public static MediaUrlProvider newInstance(Resources resources) {
    return new MediaUrlProvider(resources);
  }
}
