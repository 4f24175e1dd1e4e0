package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final TCServiceModule module;

  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public TCServiceModule_ProvideOnboardingRepositoryFactory(TCServiceModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideOnboardingRepository(module, tournamentChallengeApplicationProvider.get());
  }

  public static TCServiceModule_ProvideOnboardingRepositoryFactory create(TCServiceModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    return new TCServiceModule_ProvideOnboardingRepositoryFactory(module, tournamentChallengeApplicationProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(TCServiceModule instance, TournamentChallengeApplication tournamentChallengeApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(tournamentChallengeApplication));
  }
}
