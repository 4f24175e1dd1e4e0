/*
 * Exposes NetworkModule.provideCacheSize to Dagger as a boxed Long.
 */
package com.evtetec.networking;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCacheSizeFactory implements Factory<Long> {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheSizeFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideCacheSize(module);
  }

  public static NetworkModule_ProvideCacheSizeFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCacheSizeFactory(module);
  }

  /**
   * The module yields a primitive long, which get() autoboxes. A null result cannot occur, so no
   * null check is needed.
   */
  public static long provideCacheSize(NetworkModule instance) {
    return instance.provideCacheSize();
  }
}
