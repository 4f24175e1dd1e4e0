/*
 * Produces the cache File by giving NetworkModule.provideCacheFile the Application and a file
 * name, both taken from providers. Every get() fetches fresh values from both providers and
 * applies Dagger's not-null check to the module's result.
 */
package com.evtetec.networking;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_ProvideCacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> cacheFileNameProvider;

  public NetworkModule_ProvideCacheFileFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<String> cacheFileNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheFileNameProvider = cacheFileNameProvider;
  }

  @Override
  public File get() {
    // Arguments are evaluated left to right, so the Application provider is queried before the
    // name provider. Whether either hands back a shared object depends on those providers, not on
    // this class.
    return provideCacheFile(module, applicationProvider.get(), cacheFileNameProvider.get());
  }

  public static NetworkModule_ProvideCacheFileFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<String> cacheFileNameProvider) {
    return new NetworkModule_ProvideCacheFileFactory(
        module, applicationProvider, cacheFileNameProvider);
  }

  public static File provideCacheFile(
      NetworkModule instance, Application application, String cacheFileName) {
    // A null File from the module becomes a NullPointerException here rather than a later failure
    // inside the cache.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCacheFile(application, cacheFileName));
  }
}
