/*
 * A Dagger factory for the marketing-privacy configuration object. On each get call it resolves
 * the Application, StringResources and IpLookupService, then passes them to
 * TcAppModule.createOneTrustConfiguration. The TcAppModule instance is fixed when the factory is
 * built. The three inputs are fetched fresh per call, and the module builds one configuration per
 * call.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration;
import com.melrolio.fantasyservice.location.IpLookupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrivacyFactory implements Factory<OneTrustConfiguration> {
  public final TcAppModule module;

  /**
   * Supplies the Android Application, which is passed to the module first.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<StringResources> helperAppProvider;

  /**
   * Supplies the IP lookup service that the module receives alongside the Application and the
   * string resources.
   */
  public final Provider<IpLookupService> ipLookupServiceProvider;

  public MarketingPrivacyFactory(TcAppModule module, Provider<Application> applicationProvider,
      Provider<StringResources> helperAppProvider,
      Provider<IpLookupService> ipLookupServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.helperAppProvider = helperAppProvider;
    this.ipLookupServiceProvider = ipLookupServiceProvider;
  }

  @Override public OneTrustConfiguration get() {
    // All three providers are called every time get runs, even if an earlier result could be
    // reused; caching, if any, belongs to the module or to component scoping.
    return proxyProvideOneTrustConfiguration(module, applicationProvider.get(), helperAppProvider.get(), ipLookupServiceProvider.get());
  }

  public static MarketingPrivacyFactory create(TcAppModule module,
      Provider<Application> applicationProvider, Provider<StringResources> helperAppProvider,
      Provider<IpLookupService> ipLookupServiceProvider) {
    return new MarketingPrivacyFactory(module, applicationProvider, helperAppProvider, ipLookupServiceProvider);
  }

  public static OneTrustConfiguration proxyProvideOneTrustConfiguration(TcAppModule instance,
      Application application, StringResources helperApp,
      IpLookupService ipLookupService) {
    // A null configuration from the module becomes a NullPointerException here, so dependents
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createOneTrustConfiguration(application, helperApp, ipLookupService));
  }
}
