/*
 * Supplies an AuthenticatedMediaPreferenceRepository that the module builds from the
 * TournamentChallengeApplication. get() first resolves the application through its provider, then
 * passes it to the module, then null-checks the result. How the repository is constructed lies
 * entirely in the module.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideAuthMediaRepositoryFactory implements Factory<AuthenticatedMediaPreferenceRepository> {
  private final VideoServiceModule module;

  /**
   * Only the provider is stored; the application itself is fetched inside get(). The application
   * therefore does not have to exist yet when this factory is created.
   */
  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public VideoServiceModule_ProvideAuthMediaRepositoryFactory(VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public AuthenticatedMediaPreferenceRepository get() {
    // The application is resolved again on each call, and a new call to the module follows.
    return provideAuthMediaRepository(module, tournamentChallengeApplicationProvider.get());
  }

  public static VideoServiceModule_ProvideAuthMediaRepositoryFactory create(VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    return new VideoServiceModule_ProvideAuthMediaRepositoryFactory(module, tournamentChallengeApplicationProvider);
  }

  public static AuthenticatedMediaPreferenceRepository provideAuthMediaRepository(
      VideoServiceModule instance, TournamentChallengeApplication tournamentChallengeApplication) {
    // If the module returns null, a NullPointerException with this message is raised rather than a
    // null repository being handed out.
    return Preconditions.checkNotNull(instance.provideAuthMediaRepository(tournamentChallengeApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
