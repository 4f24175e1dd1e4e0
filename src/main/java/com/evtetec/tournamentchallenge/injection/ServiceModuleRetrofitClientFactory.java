/*
 * Creates the RetrofitClient binding by passing StringResources to
 * TcAppModule.createRetrofitClient. The provider is queried only inside get(), not at
 * construction.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;
import com.evtetec.net.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleRetrofitClientFactory implements Factory<RetrofitClient> {
  @Override
  public RetrofitClient get() {
    // Each call resolves StringResources and asks the module for a client; this factory does not
    // reuse earlier results.
    return proxyProvideRetrofitClient(module, appConfigProvider.get());
  }

  public static ServiceModuleRetrofitClientFactory create(
      TcAppModule module, Provider<StringResources> appConfigProvider) {
    return new ServiceModuleRetrofitClientFactory(module, appConfigProvider);
  }

  public static RetrofitClient proxyProvideRetrofitClient(TcAppModule instance,
      StringResources appConfig) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitClient(appConfig));
  }

  public final TcAppModule module;
  public final Provider<StringResources> appConfigProvider;

  public ServiceModuleRetrofitClientFactory(
      TcAppModule module, Provider<StringResources> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }
}
