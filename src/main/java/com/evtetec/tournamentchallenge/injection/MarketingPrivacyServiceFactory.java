/*
 * Creates a MarketingPrivacyService through TcAppModule.createMarketingPrivacyService. get()
 * resolves the OneTrustConfiguration right away but passes the BaseCourier provider itself. The
 * courier is therefore built only if and when the module or the service it returns asks for it. A
 * null service from the module becomes a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrivacyServiceFactory implements Factory<MarketingPrivacyService> {
  public final TcAppModule module;

  public final Provider<OneTrustConfiguration> marketingPrivacyDataProvider;

  /**
   * Handed on as a Provider rather than a BaseCourier, so whoever receives it can resolve the
   * courier lazily and possibly more than once.
   */
  public final Provider<BaseCourier> courierProvider;

  public MarketingPrivacyServiceFactory(TcAppModule module,
      Provider<OneTrustConfiguration> marketingPrivacyDataProvider,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.marketingPrivacyDataProvider = marketingPrivacyDataProvider;
    this.courierProvider = courierProvider;
  }

  public static MarketingPrivacyServiceFactory create(TcAppModule module,
      Provider<OneTrustConfiguration> marketingPrivacyDataProvider,
      Provider<BaseCourier> courierProvider) {
    return new MarketingPrivacyServiceFactory(module, marketingPrivacyDataProvider, courierProvider);
  }

  public static MarketingPrivacyService provide(TcAppModule instance,
      OneTrustConfiguration marketingPrivacyData, Provider<BaseCourier> courierProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createMarketingPrivacyService(marketingPrivacyData, courierProvider));
  }

  @Override
  public MarketingPrivacyService get() {
    return provide(module, marketingPrivacyDataProvider.get(), courierProvider);
  }
}
