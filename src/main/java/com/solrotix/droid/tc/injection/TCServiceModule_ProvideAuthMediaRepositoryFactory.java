package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideAuthMediaRepositoryFactory implements Factory<AuthenticatedMediaPreferenceRepository> {
  private final TCServiceModule module;

  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public TCServiceModule_ProvideAuthMediaRepositoryFactory(TCServiceModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public AuthenticatedMediaPreferenceRepository get() {
    return provideAuthMediaRepository(module, tournamentChallengeApplicationProvider.get());
  }

  public static TCServiceModule_ProvideAuthMediaRepositoryFactory create(TCServiceModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    return new TCServiceModule_ProvideAuthMediaRepositoryFactory(module, tournamentChallengeApplicationProvider);
  }

  public static AuthenticatedMediaPreferenceRepository provideAuthMediaRepository(TCServiceModule instance, TournamentChallengeApplication tournamentChallengeApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthMediaRepository(tournamentChallengeApplication));
  }
}
