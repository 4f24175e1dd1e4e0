package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;
import com.solrotix.droid.tc.BaseAdobeTelxSession;
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideTelxSessionImplFactory implements Factory<BaseAdobeTelxSession> {
  private final TCCommonModule module;

  private final Provider<WatchSdkService> watchSdkServiceProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<TournamentAdobeAnalyticsCallback> adobeAnalyticsCallbackProvider;

  private final Provider<AdobeAffiliateAnalyticsCallback> adobeAffiliateAnalyticsCallbackProvider;

  public TCCommonModule_ProvideTelxSessionImplFactory(TCCommonModule module, Provider<WatchSdkService> watchSdkServiceProvider, Provider<Courier> courierProvider, Provider<TournamentAdobeAnalyticsCallback> adobeAnalyticsCallbackProvider, Provider<AdobeAffiliateAnalyticsCallback> adobeAffiliateAnalyticsCallbackProvider) {
    this.module = module;
    this.watchSdkServiceProvider = watchSdkServiceProvider;
    this.courierProvider = courierProvider;
    this.adobeAnalyticsCallbackProvider = adobeAnalyticsCallbackProvider;
    this.adobeAffiliateAnalyticsCallbackProvider = adobeAffiliateAnalyticsCallbackProvider;
  }

  @Override
  public BaseAdobeTelxSession get() {
    return provideTelxSessionImpl(module, watchSdkServiceProvider.get(), courierProvider.get(), adobeAnalyticsCallbackProvider.get(), adobeAffiliateAnalyticsCallbackProvider.get());
  }

  public static TCCommonModule_ProvideTelxSessionImplFactory create(TCCommonModule module, Provider<WatchSdkService> watchSdkServiceProvider, Provider<Courier> courierProvider, Provider<TournamentAdobeAnalyticsCallback> adobeAnalyticsCallbackProvider, Provider<AdobeAffiliateAnalyticsCallback> adobeAffiliateAnalyticsCallbackProvider) {
    return new TCCommonModule_ProvideTelxSessionImplFactory(module, watchSdkServiceProvider, courierProvider, adobeAnalyticsCallbackProvider, adobeAffiliateAnalyticsCallbackProvider);
  }

  public static BaseAdobeTelxSession provideTelxSessionImpl(TCCommonModule instance, WatchSdkService watchSdkService, Courier courier, TournamentAdobeAnalyticsCallback adobeAnalyticsCallback, AdobeAffiliateAnalyticsCallback adobeAffiliateAnalyticsCallback) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelxSessionImpl(watchSdkService, courier, adobeAnalyticsCallback, adobeAffiliateAnalyticsCallback));
  }
}
