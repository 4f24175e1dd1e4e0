/*
 * Hands Dagger an OkHttp Interceptor by calling provideHttpLoggingInterceptor on the stored
 * module. Both get() and the static helper end in that one module call, so they cannot drift
 * apart.
 */
package com.evtetec.networking;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class BuildTypeDependentNetworkingModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<Interceptor> {
  private final BuildTypeDependentNetworkingModule module;

  public BuildTypeDependentNetworkingModule_ProvideHttpLoggingInterceptorFactory(
      BuildTypeDependentNetworkingModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call asks the module again and caches nothing. No null check is applied, so the
    // module's return value reaches the caller unchanged.
    return provideHttpLoggingInterceptor(module);
  }

  public static BuildTypeDependentNetworkingModule_ProvideHttpLoggingInterceptorFactory create(
      BuildTypeDependentNetworkingModule module) {
    return new BuildTypeDependentNetworkingModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static Interceptor provideHttpLoggingInterceptor(
      BuildTypeDependentNetworkingModule instance) {
    return instance.provideHttpLoggingInterceptor();
  }
}
