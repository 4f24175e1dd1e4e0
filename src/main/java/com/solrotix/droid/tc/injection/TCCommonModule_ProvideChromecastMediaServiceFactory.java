package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.cast.ChromecastService;
import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideChromecastMediaServiceFactory implements Factory<ChromecastService> {
  private final TCCommonModule module;

  private final Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider;

  public TCCommonModule_ProvideChromecastMediaServiceFactory(TCCommonModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    this.module = module;
    this.tournamentChallengeApplicationProvider = tournamentChallengeApplicationProvider;
  }

  @Override
  public ChromecastService get() {
    return provideChromecastMediaService(module, tournamentChallengeApplicationProvider.get());
  }

  public static TCCommonModule_ProvideChromecastMediaServiceFactory create(TCCommonModule module, Provider<TournamentChallengeApplication> tournamentChallengeApplicationProvider) {
    return new TCCommonModule_ProvideChromecastMediaServiceFactory(module, tournamentChallengeApplicationProvider);
  }

  public static ChromecastService provideChromecastMediaService(TCCommonModule instance, TournamentChallengeApplication tournamentChallengeApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastMediaService(tournamentChallengeApplication));
  }
}
