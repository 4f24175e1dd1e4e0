package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory implements Factory<TournamentChallengeApplication> {
  private final TournamentChallengeApplicationModule module;

  public TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory(TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override
  public TournamentChallengeApplication get() {
    return provideConcreteApplication(module);
  }

  public static TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory create(TournamentChallengeApplicationModule module) {
    return new TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory(module);
  }

  public static TournamentChallengeApplication provideConcreteApplication(TournamentChallengeApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConcreteApplication());
  }
}
