package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a plain String, the result of providePaywallBaseUrl, read from StringResources.
 */
public final class PaywallBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return proxyProvidePaywallBaseUrl(module, appConfigProvider.get());
  }

  public static PaywallBaseUrlFactory create(
      TcCommerceModule module, Provider<StringResources> appConfigProvider) {
    return new PaywallBaseUrlFactory(module, appConfigProvider);
  }

  /**
   * Binds a plain String like the TcServiceModule string factories. Only the module method tells
   * them apart.
   */
  public static String proxyProvidePaywallBaseUrl(TcCommerceModule instance,
      StringResources appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallBaseUrl(appConfig));
  }

  public final TcCommerceModule module;
  public final Provider<StringResources> appConfigProvider;

  public PaywallBaseUrlFactory(
      TcCommerceModule module, Provider<StringResources> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }
}
