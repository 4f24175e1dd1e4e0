package com.solrotix.droid.tc.injection;

import com.evtetec.helper.app.PermissionsRepository;
import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvidePermissionsRepositoryFactory implements Factory<PermissionsRepository> {
  private final TCCommonModule module;

  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public TCCommonModule_ProvidePermissionsRepositoryFactory(TCCommonModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public PermissionsRepository get() {
    return providePermissionsRepository(module, tournamentChallengeApplicationProvider.get());
  }

  public static TCCommonModule_ProvidePermissionsRepositoryFactory create(TCCommonModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    return new TCCommonModule_ProvidePermissionsRepositoryFactory(module, tournamentChallengeApplicationProvider);
  }

  public static PermissionsRepository providePermissionsRepository(TCCommonModule instance, TournamentChallengeApplication tournamentChallengeApplication) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsRepository(tournamentChallengeApplication));
  }
}
