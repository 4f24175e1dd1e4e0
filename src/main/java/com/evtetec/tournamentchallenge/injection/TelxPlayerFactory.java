/*
 * A Dagger factory for AnalyticsCallbackProvider, and the widest factory here. Each get call
 * resolves nine providers: the Application, watch SDK service, OneIdService, entitlement manager,
 * courier, version label, data-privacy provider, marketing-privacy provider and string resources.
 * All nine are passed in one call to a TcAppModule method that builds the analytics callback
 * provider. The module is fixed at construction, while every input is fetched fresh per get, so
 * one call yields one module invocation. The static create and proxy methods let component code
 * build the factory or call the module with values it already holds.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.StringResources;
import com.evtetec.mediaplayer.player.local.telx.AnalyticsCallbackProvider;
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxPlayerFactory implements Factory<AnalyticsCallbackProvider> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<WatchSdkService> watchSdkServiceProvider;

  public final Provider<OneIdService> oneIdServiceProvider;

  public final Provider<BaseUserEntitlementManager> entitlementManagerProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * The only String provider. Its value becomes the module's appVersionLabel argument, so it must
   * carry the version label and no other string.
   */
  public final Provider<String> stringProvider;

  /**
   * Supplies the DataPrivacyComplianceProvider, passed to the module as privacyProvider.
   */
  public final Provider<DataPrivacyComplianceProvider> dataPrivacyProvider;

  /**
   * Supplies the MarketingPrivacyProvider, which the module receives as marketingPrivacyProvider.
   */
  public final Provider<MarketingPrivacyProvider> telxWatchSdkProvider;

  /**
   * Supplies the StringResources, passed last to the module as its app parameter.
   */
  public final Provider<StringResources> helperAppProvider;

  public TelxPlayerFactory(
      TcAppModule module, Provider<Application> applicationProvider,
      Provider<WatchSdkService> watchSdkServiceProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider,
      Provider<BaseCourier> courierProvider, Provider<String> stringProvider,
      Provider<DataPrivacyComplianceProvider> dataPrivacyProvider,
      Provider<MarketingPrivacyProvider> telxWatchSdkProvider,
      Provider<StringResources> helperAppProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.watchSdkServiceProvider = watchSdkServiceProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.entitlementManagerProvider = entitlementManagerProvider;
    this.courierProvider = courierProvider;
    this.stringProvider = stringProvider;
    this.dataPrivacyProvider = dataPrivacyProvider;
    this.telxWatchSdkProvider = telxWatchSdkProvider;
    this.helperAppProvider = helperAppProvider;
  }

  @Override public AnalyticsCallbackProvider get() {
    // The providers are resolved in the exact order of the static method's parameters. For
    // example, the seventh value, from stringProvider, lands in appVersionLabel. Every type here
    // is distinct, so reordering two arguments would fail to compile rather than mix values
    // silently.
    return proxyProvideAnalyticsCallbackProvider(module, applicationProvider.get(), watchSdkServiceProvider.get(), oneIdServiceProvider.get(), entitlementManagerProvider.get(), courierProvider.get(), stringProvider.get(), dataPrivacyProvider.get(), telxWatchSdkProvider.get(), helperAppProvider.get());
  }

  public static TelxPlayerFactory create(TcAppModule module,
      Provider<Application> applicationProvider,
      Provider<WatchSdkService> watchSdkServiceProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> entitlementManagerProvider,
      Provider<BaseCourier> courierProvider, Provider<String> stringProvider,
      Provider<DataPrivacyComplianceProvider> dataPrivacyProvider,
      Provider<MarketingPrivacyProvider> telxWatchSdkProvider,
      Provider<StringResources> helperAppProvider) {
    return new TelxPlayerFactory(module, applicationProvider, watchSdkServiceProvider, oneIdServiceProvider, entitlementManagerProvider, courierProvider, stringProvider, dataPrivacyProvider, telxWatchSdkProvider, helperAppProvider);
  }

  public static AnalyticsCallbackProvider proxyProvideAnalyticsCallbackProvider(
      TcAppModule instance, Application application, WatchSdkService watchSdkService,
      OneIdService oneIdService, BaseUserEntitlementManager entitlementManager,
      BaseCourier courier, String appVersionLabel, DataPrivacyComplianceProvider privacyProvider,
      MarketingPrivacyProvider marketingPrivacyProvider, StringResources app) {
    // Forwards all nine values to the module in the same order. A null result throws
    // NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAdobeTelxSession(application, watchSdkService, oneIdService, entitlementManager, courier, appVersionLabel, privacyProvider, marketingPrivacyProvider, app));
  }
}
