/*
 * Builds the BaseAdobeTelxSession by handing four dependencies, each drawn from its own provider,
 * to VideoServiceModule.provideTelxSessionImpl. Two of its inputs are types produced in this
 * package: WatchSdkService by VideoServiceModule_ProvideWatchSdkFactory and
 * TournamentAdobeAnalyticsCallback by
 * VideoServiceModule_ProvideTournamentAdobeAnalyticsCallbackFactory. Its own output is the type
 * that VideoServiceModule_ProvideTelxSessionSetFactory consumes. So requesting the session set
 * triggers this factory, which in turn triggers those upstream providers.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;
import com.solrotix.droid.tc.BaseAdobeTelxSession;
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideTelxSessionImplFactory implements Factory<BaseAdobeTelxSession> {
  private final VideoServiceModule module;

  private final Provider<WatchSdkService> watchSdkServiceProvider;

  private final Provider<Courier> courierProvider;

  /**
   * This provider supplies the tournament-specific callback, which is passed to the module as its
   * third argument.
   */
  private final Provider<TournamentAdobeAnalyticsCallback> adobeAnalyticsCallbackProvider;

  private final Provider<AdobeAffiliateAnalyticsCallback> adobeAffiliateAnalyticsCallbackProvider;

  public VideoServiceModule_ProvideTelxSessionImplFactory(VideoServiceModule module,
      Provider<WatchSdkService> watchSdkServiceProvider, Provider<Courier> courierProvider,
      Provider<TournamentAdobeAnalyticsCallback> adobeAnalyticsCallbackProvider,
      Provider<AdobeAffiliateAnalyticsCallback> adobeAffiliateAnalyticsCallbackProvider) {
    this.module = module;
    this.watchSdkServiceProvider = watchSdkServiceProvider;
    this.courierProvider = courierProvider;
    this.adobeAnalyticsCallbackProvider = adobeAnalyticsCallbackProvider;
    this.adobeAffiliateAnalyticsCallbackProvider = adobeAffiliateAnalyticsCallbackProvider;
  }

  @Override
  public BaseAdobeTelxSession get() {
    // The four providers are called left to right. A provider that throws halts the build before
    // the module is invoked, and a fresh set of dependencies is fetched on every call.
    return provideTelxSessionImpl(module, watchSdkServiceProvider.get(), courierProvider.get(), adobeAnalyticsCallbackProvider.get(), adobeAffiliateAnalyticsCallbackProvider.get());
  }

  public static VideoServiceModule_ProvideTelxSessionImplFactory create(VideoServiceModule module,
      Provider<WatchSdkService> watchSdkServiceProvider, Provider<Courier> courierProvider,
      Provider<TournamentAdobeAnalyticsCallback> adobeAnalyticsCallbackProvider,
      Provider<AdobeAffiliateAnalyticsCallback> adobeAffiliateAnalyticsCallbackProvider) {
    return new VideoServiceModule_ProvideTelxSessionImplFactory(module, watchSdkServiceProvider, courierProvider, adobeAnalyticsCallbackProvider, adobeAffiliateAnalyticsCallbackProvider);
  }

  public static BaseAdobeTelxSession provideTelxSessionImpl(VideoServiceModule module,
      WatchSdkService watchSdkService, Courier courier,
      TournamentAdobeAnalyticsCallback tournamentAdobeAnalyticsCallback,
      AdobeAffiliateAnalyticsCallback adobeAffiliateAnalyticsCallback) {
    // The argument order must match the module method's parameters exactly: SDK service, courier,
    // tournament callback, then affiliate callback.
    return Preconditions.checkNotNull(module.provideTelxSessionImpl(watchSdkService, courier, tournamentAdobeAnalyticsCallback, adobeAffiliateAnalyticsCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
