/*
 * Builds the MarketingPrivacyDependencies binding from a MarketingPrivacyService and a
 * BaseCourier. The module and both providers are fixed at construction; each get() takes one value
 * from each provider and passes them to MarketingPrivacyModule.provideMarketingPrivacy through the
 * static method.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrivacyInjectionFactory implements Factory<MarketingPrivacyDependencies> {
  public final MarketingPrivacyModule module;

  public final Provider<MarketingPrivacyService> apiProvider;

  public final Provider<BaseCourier> courierProvider;

  public MarketingPrivacyInjectionFactory(MarketingPrivacyModule module,
      Provider<MarketingPrivacyService> apiProvider, Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.courierProvider = courierProvider;
  }

  public static MarketingPrivacyInjectionFactory create(MarketingPrivacyModule module,
      Provider<MarketingPrivacyService> apiProvider, Provider<BaseCourier> courierProvider) {
    return new MarketingPrivacyInjectionFactory(module, apiProvider, courierProvider);
  }

  @Override
  public MarketingPrivacyDependencies get() {
    // Java evaluates arguments left to right, so the service provider is queried before the
    // courier provider on every call.
    return proxyProvideMarketingPrivacy(module, apiProvider.get(), courierProvider.get());
  }

  public static MarketingPrivacyDependencies proxyProvideMarketingPrivacy(
          MarketingPrivacyModule instance, MarketingPrivacyService api, BaseCourier courier)
  {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingPrivacy(api, courier));
  }
}
