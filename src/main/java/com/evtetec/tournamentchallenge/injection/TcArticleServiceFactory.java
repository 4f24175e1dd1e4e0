/*
 * Builds the TcArticleService by passing a TcRetrofitService, a TcServiceSubcomponent and a
 * BaseCourier to TcAppModule.provideTcArticleService. get resolves the three providers in that
 * order on each call and delegates to the static method, which adds the null check. The
 * TcServiceSubcomponent is resolved per call, so each article service is built against whatever
 * subcomponent the provider yields at that moment.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.tcservice.TcRetrofitService;
import com.melrolio.tcservice.articles.TcArticleService;
import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcArticleServiceFactory implements Factory<TcArticleService> {
  public final TcAppModule module;

  public final Provider<TcRetrofitService> retrofitServiceProvider;

  /**
   * This field is named userSessionProvider but typed Provider<TcServiceSubcomponent>; its value
   * becomes the module's service parameter.
   */
  public final Provider<TcServiceSubcomponent> userSessionProvider;

  public final Provider<BaseCourier> courierProvider;

  public TcArticleServiceFactory(
      TcAppModule module,
      Provider<TcRetrofitService> retrofitServiceProvider,
      Provider<TcServiceSubcomponent> userSessionProvider,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public TcArticleService get() {
    return proxyProvideTcArticleService(
        module, retrofitServiceProvider.get(), userSessionProvider.get(), courierProvider.get());
  }

  public static TcArticleServiceFactory create(
      TcAppModule module,
      Provider<TcRetrofitService> retrofitServiceProvider,
      Provider<TcServiceSubcomponent> userSessionProvider,
      Provider<BaseCourier> courierProvider) {
    return new TcArticleServiceFactory(
        module, retrofitServiceProvider, userSessionProvider, courierProvider);
  }

  public static TcArticleService proxyProvideTcArticleService(
      TcAppModule instance, TcRetrofitService retrofitService,
      TcServiceSubcomponent service, BaseCourier courier) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTcArticleService(retrofitService, service, courier));
  }
}
