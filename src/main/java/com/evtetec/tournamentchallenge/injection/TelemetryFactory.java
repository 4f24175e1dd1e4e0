/*
 * A Dagger factory for SessionTracker. It takes no inputs and calls
 * TournamentChallengeApplicationModule.provideTcSessionTelxBuilder on each get.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryFactory implements Factory<SessionTracker> {
  public final TournamentChallengeApplicationModule module;

  public TelemetryFactory(TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override public SessionTracker get() {
    // Every get call reaches the module again; there are no providers to resolve.
    return proxyProvideTcSessionTelxBuilder(module);
  }

  public static TelemetryFactory create(TournamentChallengeApplicationModule module) {
    return new TelemetryFactory(module);
  }

  public static SessionTracker proxyProvideTcSessionTelxBuilder(TournamentChallengeApplicationModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTcSessionTelxBuilder());
  }
}
