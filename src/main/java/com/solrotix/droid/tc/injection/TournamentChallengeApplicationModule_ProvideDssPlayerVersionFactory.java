/*
 * Supplies the player version String returned by the module's provideDssPlayerVersion. The module
 * is the only input, so get() simply forwards to the static method of the same name.
 */
package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentChallengeApplicationModule_ProvideDssPlayerVersionFactory implements Factory<String> {
  private final TournamentChallengeApplicationModule module;

  public TournamentChallengeApplicationModule_ProvideDssPlayerVersionFactory(
      TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDssPlayerVersion(module);
  }

  public static TournamentChallengeApplicationModule_ProvideDssPlayerVersionFactory create(
      TournamentChallengeApplicationModule module) {
    return new TournamentChallengeApplicationModule_ProvideDssPlayerVersionFactory(module);
  }

  public static String provideDssPlayerVersion(TournamentChallengeApplicationModule instance) {
    // A null return from the module throws NullPointerException here. Nothing is cached, so the
    // module method runs again on each get().
    return Preconditions.checkNotNullFromProvides(instance.provideDssPlayerVersion());
  }
}
