package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.helper.app.StringHelper;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideTournamentAdobeAnalyticsCallbackFactory implements Factory<TournamentAdobeAnalyticsCallback> {
  private final TCCommonModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<String> dssPlayerVersionProvider;

  public TCCommonModule_ProvideTournamentAdobeAnalyticsCallbackFactory(TCCommonModule module, Provider<OneIdService> oneIdServiceProvider, Provider<TournamentChallengeApplication> applicationProvider, Provider<StringHelper> stringHelperProvider, Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider, Provider<Courier> courierProvider, Provider<String> dssPlayerVersionProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.applicationProvider = applicationProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.courierProvider = courierProvider;
    this.dssPlayerVersionProvider = dssPlayerVersionProvider;
  }

  @Override
  public TournamentAdobeAnalyticsCallback get() {
    return provideTournamentAdobeAnalyticsCallback(module, oneIdServiceProvider.get(), applicationProvider.get(), stringHelperProvider.get(), baseUserEntitlementManagerProvider.get(), courierProvider.get(), dssPlayerVersionProvider.get());
  }

  public static TCCommonModule_ProvideTournamentAdobeAnalyticsCallbackFactory create(TCCommonModule module, Provider<OneIdService> oneIdServiceProvider, Provider<TournamentChallengeApplication> applicationProvider, Provider<StringHelper> stringHelperProvider, Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider, Provider<Courier> courierProvider, Provider<String> dssPlayerVersionProvider) {
    return new TCCommonModule_ProvideTournamentAdobeAnalyticsCallbackFactory(module, oneIdServiceProvider, applicationProvider, stringHelperProvider, baseUserEntitlementManagerProvider, courierProvider, dssPlayerVersionProvider);
  }

  public static TournamentAdobeAnalyticsCallback provideTournamentAdobeAnalyticsCallback(TCCommonModule instance, OneIdService oneIdService, TournamentChallengeApplication application, StringHelper stringHelper, BaseUserEntitlementManager baseUserEntitlementManager, Courier courier, String dssPlayerVersion) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentAdobeAnalyticsCallback(oneIdService, application, stringHelper, baseUserEntitlementManager, courier, dssPlayerVersion));
  }
}
