package com.solrotix.droid.tc.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentChallengeApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final TournamentChallengeApplicationModule module;

  public TournamentChallengeApplicationModule_ProvideApplicationFactory(TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static TournamentChallengeApplicationModule_ProvideApplicationFactory create(TournamentChallengeApplicationModule module) {
    return new TournamentChallengeApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(TournamentChallengeApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
