/*
 * Supplies an OnboardingRepository by passing the TournamentChallengeApplication to the module's
 * provideOneIdRepository. The method name and the returned type differ; the returned
 * OnboardingRepository is the type the OneIdService factory takes as its preferenceRepository.
 * get() resolves the application, calls the module and null-checks the result.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideOneIdRepositoryFactory implements Factory<OnboardingRepository> {
  private final VideoServiceModule module;

  /**
   * Held unresolved, so the application is fetched only when a repository is requested.
   */
  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public VideoServiceModule_ProvideOneIdRepositoryFactory(VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The application is resolved before the module is called. An exception from that provider
    // prevents the module call.
    return provideOneIdRepository(module, tournamentChallengeApplicationProvider.get());
  }

  public static VideoServiceModule_ProvideOneIdRepositoryFactory create(VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    // Creating the factory only stores the module and the provider; no repository exists until
    // get() runs.
    return new VideoServiceModule_ProvideOneIdRepositoryFactory(module, tournamentChallengeApplicationProvider);
  }

  public static OnboardingRepository provideOneIdRepository(VideoServiceModule instance,
      TournamentChallengeApplication tournamentChallengeApplication) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOneIdRepository(tournamentChallengeApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
