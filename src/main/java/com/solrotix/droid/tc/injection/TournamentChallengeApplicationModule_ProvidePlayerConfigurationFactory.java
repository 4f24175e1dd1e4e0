/*
 * Supplies PlayerConfiguration from the module's providePlayerConfiguration method, which needs no
 * other dependencies. get() forwards to the static method, so a caller holding the module can get
 * the value without building a factory.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.data.PlayerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentChallengeApplicationModule_ProvidePlayerConfigurationFactory implements Factory<PlayerConfiguration> {
  private final TournamentChallengeApplicationModule module;

  public TournamentChallengeApplicationModule_ProvidePlayerConfigurationFactory(
      TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override
  public PlayerConfiguration get() {
    return providePlayerConfiguration(module);
  }

  public static TournamentChallengeApplicationModule_ProvidePlayerConfigurationFactory create(
      TournamentChallengeApplicationModule module) {
    return new TournamentChallengeApplicationModule_ProvidePlayerConfigurationFactory(module);
  }

  public static PlayerConfiguration providePlayerConfiguration(
      TournamentChallengeApplicationModule instance) {
    // Rejects a null PlayerConfiguration with NullPointerException. Each call reaches the module
    // again, so whether callers share one instance depends on the module itself or on the
    // binding's scope.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerConfiguration());
  }
}
