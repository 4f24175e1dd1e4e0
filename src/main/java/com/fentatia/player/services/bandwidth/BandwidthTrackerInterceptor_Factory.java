/*
 * Dagger factory that builds a new BandwidthTrackerInterceptor on each get call, passing in the
 * response-body factory its provider returns at that moment. create wraps a provider, and
 * newInstance builds directly from a dependency already in hand.
 */
package com.fentatia.player.services.bandwidth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandwidthTrackerInterceptor_Factory implements Factory<BandwidthTrackerInterceptor> {
  private final Provider<BandwidthTrackerResponseBody.Factory> responseBodyFactoryProvider;

  public BandwidthTrackerInterceptor_Factory(
      Provider<BandwidthTrackerResponseBody.Factory> responseBodyFactoryProvider) {
    this.responseBodyFactoryProvider = responseBodyFactoryProvider;
  }

  @Override
  public BandwidthTrackerInterceptor get() {
    // Nothing is cached here, so each call yields a distinct interceptor.
    return newInstance(responseBodyFactoryProvider.get());
  }

  public static BandwidthTrackerInterceptor_Factory create(
      Provider<BandwidthTrackerResponseBody.Factory> responseBodyFactoryProvider) {
    return new BandwidthTrackerInterceptor_Factory(responseBodyFactoryProvider);
  }

  public static BandwidthTrackerInterceptor newInstance(
      BandwidthTrackerResponseBody.Factory responseBodyFactory) {
    return new BandwidthTrackerInterceptor(responseBodyFactory);
  }
}
