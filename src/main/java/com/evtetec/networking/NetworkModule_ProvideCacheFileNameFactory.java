/*
 * Supplies the cache file name String from NetworkModule.provideCacheFileName. A null name is
 * rejected through Dagger's not-null check.
 */
package com.evtetec.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCacheFileNameFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheFileNameFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCacheFileName(module);
  }

  public static NetworkModule_ProvideCacheFileNameFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCacheFileNameFactory(module);
  }

  public static String provideCacheFileName(NetworkModule instance) {
    // Throws NullPointerException when the module returns null, so downstream file construction
    // always gets a name.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFileName());
  }
}
