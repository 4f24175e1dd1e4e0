/*
 * Builds the root Courier from two inputs, the Android Application and a TelemetrySubcomponent,
 * both taken from providers and passed to the module's provideRootCourier. get() resolves both
 * providers on every call and forwards to the static method, which a caller with the arguments in
 * hand may use directly. The result is null-checked and not cached.
 */
package com.solrotix.droid.tc.injection;

import android.app.Application;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideRootCourierFactory implements Factory<Courier> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This is held as a Provider rather than an instance, so the TelemetrySubcomponent is obtained
   * only when a Courier is actually requested.
   */
  private final Provider<TelemetrySubcomponent> subcomponentProvider;

  public TournamentChallengeApplicationModule_ProvideRootCourierFactory(
      TournamentChallengeApplicationModule module, Provider<Application> applicationProvider,
      Provider<TelemetrySubcomponent> subcomponentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public Courier get() {
    // The application provider is resolved first and the subcomponent provider second, then both
    // go to the module.
    return provideRootCourier(module, applicationProvider.get(), subcomponentProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideRootCourierFactory create(
      TournamentChallengeApplicationModule module, Provider<Application> applicationProvider,
      Provider<TelemetrySubcomponent> subcomponentProvider) {
    return new TournamentChallengeApplicationModule_ProvideRootCourierFactory(module, applicationProvider, subcomponentProvider);
  }

  public static Courier provideRootCourier(TournamentChallengeApplicationModule instance,
      Application application, TelemetrySubcomponent subcomponent) {
    // A null Courier from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRootCourier(application, subcomponent));
  }
}
