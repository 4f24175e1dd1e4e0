/*
 * Dagger factory that builds a BandwidthTracker with a StreamConfigStore that is resolved lazily
 * rather than fetched at construction.
 */
package com.fentatia.player.services.bandwidth;

import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandwidthTracker_Factory implements Factory<BandwidthTracker> {
  private final Provider<StreamConfigStore> streamConfigStoreProvider;

  public BandwidthTracker_Factory(Provider<StreamConfigStore> streamConfigStoreProvider) {
    this.streamConfigStoreProvider = streamConfigStoreProvider;
  }

  @Override
  public BandwidthTracker get() {
    // DoubleCheck.lazy defers the provider call until the tracker first asks for the store and
    // then keeps returning that store; each get makes a fresh Lazy, so separate trackers do not
    // share it.
    return newInstance(DoubleCheck.lazy(streamConfigStoreProvider));
  }

  public static BandwidthTracker_Factory create(Provider<StreamConfigStore> streamConfigStoreProvider) {
    return new BandwidthTracker_Factory(streamConfigStoreProvider);
  }

  public static BandwidthTracker newInstance(Lazy<StreamConfigStore> streamConfigStore) {
    return new BandwidthTracker(streamConfigStore);
  }
}
