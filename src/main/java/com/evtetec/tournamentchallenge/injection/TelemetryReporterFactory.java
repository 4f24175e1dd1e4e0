/*
 * A Dagger factory for WebAppContextBuilder. It takes no provider inputs and delegates each get
 * call to TournamentChallengeApplicationModule.provideTcWebAppTelxBuilder.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryReporterFactory implements Factory<WebAppContextBuilder> {
  public final TournamentChallengeApplicationModule module;

  public TelemetryReporterFactory(TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override public WebAppContextBuilder get() {
    // Calls the module anew on every get, so whether one builder is shared depends on the module.
    return proxyProvideTcWebAppTelxBuilder(module);
  }

  public static TelemetryReporterFactory create(TournamentChallengeApplicationModule module) {
    return new TelemetryReporterFactory(module);
  }

  public static WebAppContextBuilder proxyProvideTcWebAppTelxBuilder(
      TournamentChallengeApplicationModule instance) {
    // Turns a null module result into a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideTcWebAppTelxBuilder());
  }
}
