/*
 * Dagger factory for the nested BandwidthTrackerResponseBody.Factory type. Each get call reads a
 * BandwidthTracker from its provider and constructs a new response-body factory around it. create
 * only wraps the provider, while newInstance takes the tracker directly and skips the provider.
 */
package com.fentatia.player.services.bandwidth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandwidthTrackerResponseBody_Factory_Factory implements Factory<BandwidthTrackerResponseBody.Factory> {
  private final Provider<BandwidthTracker> bandwidthTrackerProvider;

  public BandwidthTrackerResponseBody_Factory_Factory(Provider<BandwidthTracker> bandwidthTrackerProvider) {
    this.bandwidthTrackerProvider = bandwidthTrackerProvider;
  }

  @Override
  public BandwidthTrackerResponseBody.Factory get() {
    return newInstance(bandwidthTrackerProvider.get());
  }

  public static BandwidthTrackerResponseBody_Factory_Factory create(
      Provider<BandwidthTracker> bandwidthTrackerProvider) {
    return new BandwidthTrackerResponseBody_Factory_Factory(bandwidthTrackerProvider);
  }

  public static BandwidthTrackerResponseBody.Factory newInstance(BandwidthTracker bandwidthTracker) {
    return new BandwidthTrackerResponseBody.Factory(bandwidthTracker);
  }
}
