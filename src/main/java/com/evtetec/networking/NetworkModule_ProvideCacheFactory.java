/*
 * Builds an OkHttp Cache from a File and a size pulled from two providers and passed to
 * NetworkModule.provideCache. Each get() resolves both providers again, then runs the module call
 * through Dagger's not-null check.
 */
package com.evtetec.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  private final Provider<Long> cacheFileSizeProvider;

  public NetworkModule_ProvideCacheFactory(
      NetworkModule module,
      Provider<File> cacheFileProvider,
      Provider<Long> cacheFileSizeProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
    this.cacheFileSizeProvider = cacheFileSizeProvider;
  }

  @Override
  public Cache get() {
    // The Long from cacheFileSizeProvider is unboxed to long when it reaches provideCache. A null
    // size therefore throws NullPointerException before the module runs.
    return provideCache(module, cacheFileProvider.get(), cacheFileSizeProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(
      NetworkModule module,
      Provider<File> cacheFileProvider,
      Provider<Long> cacheFileSizeProvider) {
    return new NetworkModule_ProvideCacheFactory(module, cacheFileProvider, cacheFileSizeProvider);
  }

  public static Cache provideCache(NetworkModule instance, File cacheFile, long cacheSize) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(cacheFile, cacheSize));
  }
}
