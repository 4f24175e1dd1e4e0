/*
 * Assembles the TournamentAdobeAnalyticsCallback from five dependencies: OneIdService, the
 * application, StringHelper, the entitlement manager and Courier. Each is pulled from its provider
 * when get() runs and passed to VideoServiceModule, and a null result is rejected. The callback is
 * the same type that VideoServiceModule_ProvideTelxSessionImplFactory consumes, so this factory
 * sits upstream of the Telx session.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.view.helper.app.StringHelper;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideTournamentAdobeAnalyticsCallbackFactory implements Factory<TournamentAdobeAnalyticsCallback> {
  private final VideoServiceModule module;

  /**
   * OneIdService also feeds VideoServiceModule_ProvideWatchSdkFactory and
   * VideoServiceModule_ProvideWatchSessionRepositoryFactory; whether they share one instance
   * depends on the provider bound in each.
   */
  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<Courier> courierProvider;

  public VideoServiceModule_ProvideTournamentAdobeAnalyticsCallbackFactory(VideoServiceModule module,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<TournamentChallengeApplication> applicationProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<Courier> courierProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.applicationProvider = applicationProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public TournamentAdobeAnalyticsCallback get() {
    // Dependencies are fetched in parameter order, OneIdService first and Courier last, and are
    // fetched again on every call. If one provider throws, the later ones are never called.
    return provideTournamentAdobeAnalyticsCallback(module, oneIdServiceProvider.get(), applicationProvider.get(), stringHelperProvider.get(), baseUserEntitlementManagerProvider.get(), courierProvider.get());
  }

  public static VideoServiceModule_ProvideTournamentAdobeAnalyticsCallbackFactory create(
      VideoServiceModule module, Provider<OneIdService> oneIdServiceProvider,
      Provider<TournamentChallengeApplication> applicationProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<Courier> courierProvider) {
    // create and the constructor take the same arguments in the same order; swapping two providers
    // of the same type would compile, but it would feed the module the wrong object.
    return new VideoServiceModule_ProvideTournamentAdobeAnalyticsCallbackFactory(module, oneIdServiceProvider, applicationProvider, stringHelperProvider, baseUserEntitlementManagerProvider, courierProvider);
  }

  public static TournamentAdobeAnalyticsCallback provideTournamentAdobeAnalyticsCallback(
      VideoServiceModule module, OneIdService oneIdService,
      TournamentChallengeApplication application, StringHelper stringHelper,
      BaseUserEntitlementManager baseUserEntitlementManager, Courier courier) {
    // The five arguments go to the module unchecked; only the callback it returns is tested for
    // null.
    return Preconditions.checkNotNull(module.provideTournamentAdobeAnalyticsCallback(oneIdService, application, stringHelper, baseUserEntitlementManager, courier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
