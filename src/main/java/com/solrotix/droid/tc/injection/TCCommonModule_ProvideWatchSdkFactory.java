package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideWatchSdkFactory implements Factory<WatchSdkService> {
  private final TCCommonModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<ServiceSubcomponent> subcomponentProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  public TCCommonModule_ProvideWatchSdkFactory(TCCommonModule module, Provider<OneIdService> oneIdServiceProvider, Provider<ServiceSubcomponent> subcomponentProvider, Provider<Courier> courierProvider, Provider<TournamentChallengeApplication> applicationProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.subcomponentProvider = subcomponentProvider;
    this.courierProvider = courierProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WatchSdkService get() {
    return provideWatchSdk(module, oneIdServiceProvider.get(), subcomponentProvider.get(), courierProvider.get(), applicationProvider.get());
  }

  public static TCCommonModule_ProvideWatchSdkFactory create(TCCommonModule module, Provider<OneIdService> oneIdServiceProvider, Provider<ServiceSubcomponent> subcomponentProvider, Provider<Courier> courierProvider, Provider<TournamentChallengeApplication> applicationProvider) {
    return new TCCommonModule_ProvideWatchSdkFactory(module, oneIdServiceProvider, subcomponentProvider, courierProvider, applicationProvider);
  }

  public static WatchSdkService provideWatchSdk(TCCommonModule instance, OneIdService oneIdService, ServiceSubcomponent subcomponent, Courier courier, TournamentChallengeApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchSdk(oneIdService, subcomponent, courier, application));
  }
}
