/*
 * Hands Dagger an OkHttp Interceptor by calling provideMockInterceptor on the stored module. get()
 * simply forwards to the static helper, so generated code can use either path.
 */
package com.evtetec.networking;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class BuildTypeDependentNetworkingModule_ProvideMockInterceptorFactory
    implements Factory<Interceptor> {
  private final BuildTypeDependentNetworkingModule module;

  public BuildTypeDependentNetworkingModule_ProvideMockInterceptorFactory(
      BuildTypeDependentNetworkingModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call goes back to the module. Unlike the cache and client factories, this result is not
    // checked for null.
    return provideMockInterceptor(module);
  }

  public static BuildTypeDependentNetworkingModule_ProvideMockInterceptorFactory create(
      BuildTypeDependentNetworkingModule module) {
    return new BuildTypeDependentNetworkingModule_ProvideMockInterceptorFactory(module);
  }

  public static Interceptor provideMockInterceptor(BuildTypeDependentNetworkingModule instance) {
    return instance.provideMockInterceptor();
  }
}
