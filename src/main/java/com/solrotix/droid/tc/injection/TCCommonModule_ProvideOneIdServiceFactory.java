package com.solrotix.droid.tc.injection;

import com.evtetec.CookieService;
import com.evtetec.courier.Courier;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideOneIdServiceFactory implements Factory<OneIdService> {
  private final TCCommonModule module;

  private final Provider<ServiceSubcomponent> subcomponentProvider;

  private final Provider<CookieService> cookieServiceProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  public TCCommonModule_ProvideOneIdServiceFactory(TCCommonModule module, Provider<ServiceSubcomponent> subcomponentProvider, Provider<CookieService> cookieServiceProvider, Provider<Courier> courierProvider, Provider<TournamentChallengeApplication> applicationProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.courierProvider = courierProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneIdService get() {
    return provideOneIdService(module, subcomponentProvider.get(), cookieServiceProvider.get(), courierProvider.get(), applicationProvider.get());
  }

  public static TCCommonModule_ProvideOneIdServiceFactory create(TCCommonModule module, Provider<ServiceSubcomponent> subcomponentProvider, Provider<CookieService> cookieServiceProvider, Provider<Courier> courierProvider, Provider<TournamentChallengeApplication> applicationProvider) {
    return new TCCommonModule_ProvideOneIdServiceFactory(module, subcomponentProvider, cookieServiceProvider, courierProvider, applicationProvider);
  }

  public static OneIdService provideOneIdService(TCCommonModule instance, ServiceSubcomponent subcomponent, CookieService cookieService, Courier courier, TournamentChallengeApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdService(subcomponent, cookieService, courier, application));
  }
}
