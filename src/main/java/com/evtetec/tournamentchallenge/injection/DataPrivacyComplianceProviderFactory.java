/*
 * Produces the DataPrivacyComplianceProvider by passing a MarketingPrivacyService to
 * TcAppModule.createDataPrivacyProvider, resolving the service on each get.
 * WatchSessionRepositoryModule takes this type as an input, so a change here changes what the
 * watch session repository receives.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataPrivacyComplianceProviderFactory
    implements Factory<DataPrivacyComplianceProvider> {
  public final TcAppModule module;

  public final Provider<MarketingPrivacyService> privacyServiceProvider;

  public DataPrivacyComplianceProviderFactory(
      TcAppModule module, Provider<MarketingPrivacyService> privacyServiceProvider) {
    this.module = module;
    this.privacyServiceProvider = privacyServiceProvider;
  }

  @Override
  public DataPrivacyComplianceProvider get() {
    return provideDataPrivacyComplianceProvider(module, privacyServiceProvider.get());
  }

  public static DataPrivacyComplianceProviderFactory create(
      TcAppModule module, Provider<MarketingPrivacyService> privacyServiceProvider) {
    return new DataPrivacyComplianceProviderFactory(module, privacyServiceProvider);
  }

  public static DataPrivacyComplianceProvider provideDataPrivacyComplianceProvider(
      TcAppModule instance, MarketingPrivacyService privacyService) {
    // The module method is createDataPrivacyProvider, while this wrapper is named
    // provideDataPrivacyComplianceProvider; a null result raises NullPointerException before
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.createDataPrivacyProvider(privacyService));
  }
}
