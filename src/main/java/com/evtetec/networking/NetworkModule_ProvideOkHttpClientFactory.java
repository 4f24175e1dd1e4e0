/*
 * Assembles the OkHttpClient by collecting two interceptors and a Cache from providers and handing
 * them to NetworkModule.provideOkHttpClient. Each get() pulls all three dependencies again, in
 * argument order, and then rejects a null client through Dagger's not-null check.
 */
package com.evtetec.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * This field shares its type with httpLoggingInterceptorProvider. Only constructor parameter
   * position tells the two apart, so swapping the arguments compiles but gives each interceptor
   * the other's role.
   */
  private final Provider<Interceptor> mockInterceptorProvider;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Interceptor> mockInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried mock interceptor first, then logging interceptor, then cache. That
    // order follows Java's left-to-right argument evaluation, and each parameter maps to the
    // matching module parameter.
    return provideOkHttpClient(
        module, mockInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Interceptor> mockInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, mockInterceptorProvider, httpLoggingInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      Interceptor mockInterceptor,
      Interceptor httpLoggingInterceptor,
      Cache cache) {
    // The interceptors go through unchecked, but the built client must be non-null or a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(mockInterceptor, httpLoggingInterceptor, cache));
  }
}
