/*
 * Supplies a ChromecastService by passing the TournamentChallengeApplication to the module. The
 * application is looked up through its provider inside get(), not at construction. The module's
 * return value is null-checked before it is handed out.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.cast.ChromecastService;
import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideChromecastMediaServiceFactory implements Factory<ChromecastService> {
  private final VideoServiceModule module;

  /**
   * Stored unresolved, so creating the factory does not touch the application.
   */
  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public VideoServiceModule_ProvideChromecastMediaServiceFactory(VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public ChromecastService get() {
    // The application provider is resolved before the module runs. If that provider throws,
    // provideChromecastMediaService is not called.
    return provideChromecastMediaService(module, tournamentChallengeApplicationProvider.get());
  }

  public static VideoServiceModule_ProvideChromecastMediaServiceFactory create(
      VideoServiceModule module,
      Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    // Creating the factory only stores its arguments. No service is built until get() is first
    // called.
    return new VideoServiceModule_ProvideChromecastMediaServiceFactory(module, tournamentChallengeApplicationProvider);
  }

  public static ChromecastService provideChromecastMediaService(VideoServiceModule instance,
      TournamentChallengeApplication tournamentChallengeApplication) {
    // checkNotNull turns a null service from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideChromecastMediaService(tournamentChallengeApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
