/*
 * Supplies a PermissionsRepository by passing the application instance, fetched from its provider
 * at request time, to VideoServiceModule.providePermissionsRepository. Both get() and the static
 * providePermissionsRepository go through the same null check.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.view.helper.app.PermissionsRepository;
import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvidePermissionsRepositoryFactory implements Factory<PermissionsRepository> {
  private final VideoServiceModule module;

  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public VideoServiceModule_ProvidePermissionsRepositoryFactory(VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public PermissionsRepository get() {
    // Nothing is cached here, so each get() fetches the application again and runs the module
    // method again.
    return providePermissionsRepository(module, tournamentChallengeApplicationProvider.get());
  }

  public static VideoServiceModule_ProvidePermissionsRepositoryFactory create(
      VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    return new VideoServiceModule_ProvidePermissionsRepositoryFactory(module, tournamentChallengeApplicationProvider);
  }

  public static PermissionsRepository providePermissionsRepository(VideoServiceModule module,
      TournamentChallengeApplication tournamentChallengeApplication) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message; otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(module.providePermissionsRepository(tournamentChallengeApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
