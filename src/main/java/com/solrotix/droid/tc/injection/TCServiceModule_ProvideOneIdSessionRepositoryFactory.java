package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideOneIdSessionRepositoryFactory implements Factory<OneIdSessionRepository> {
  private final TCServiceModule module;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<OneIdInitializationData> oneIdInitializationDataProvider;

  public TCServiceModule_ProvideOneIdSessionRepositoryFactory(TCServiceModule module, Provider<TournamentChallengeApplication> applicationProvider, Provider<Courier> courierProvider, Provider<OneIdInitializationData> oneIdInitializationDataProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.courierProvider = courierProvider;
    this.oneIdInitializationDataProvider = oneIdInitializationDataProvider;
  }

  @Override
  public OneIdSessionRepository get() {
    return provideOneIdSessionRepository(module, applicationProvider.get(), courierProvider.get(), oneIdInitializationDataProvider.get());
  }

  public static TCServiceModule_ProvideOneIdSessionRepositoryFactory create(TCServiceModule module, Provider<TournamentChallengeApplication> applicationProvider, Provider<Courier> courierProvider, Provider<OneIdInitializationData> oneIdInitializationDataProvider) {
    return new TCServiceModule_ProvideOneIdSessionRepositoryFactory(module, applicationProvider, courierProvider, oneIdInitializationDataProvider);
  }

  public static OneIdSessionRepository provideOneIdSessionRepository(TCServiceModule instance, TournamentChallengeApplication application, Courier courier, OneIdInitializationData oneIdInitializationData) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdSessionRepository(application, courier, oneIdInitializationData));
  }
}
