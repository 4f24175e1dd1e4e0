/*
 * Supplies a BaseCourier by passing a TelemetrySubcomponent to TcAppModule.createCourier.
 * MainRouterFactory, OneIdSessionRepositoryFactory and TcArticleServiceFactory each take a
 * BaseCourier as an input, so this binding feeds them when it is the one wired in.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcCourierFactory implements Factory<BaseCourier> {
  public final TcAppModule module;

  public final Provider<TelemetrySubcomponent> courierSettingsProvider;

  public TcCourierFactory(
      TcAppModule module, Provider<TelemetrySubcomponent> courierSettingsProvider) {
    this.module = module;
    this.courierSettingsProvider = courierSettingsProvider;
  }

  @Override
  public BaseCourier get() {
    return provideCourier(module, courierSettingsProvider.get());
  }

  public static TcCourierFactory create(
      TcAppModule module, Provider<TelemetrySubcomponent> courierSettingsProvider) {
    return new TcCourierFactory(module, courierSettingsProvider);
  }

  public static BaseCourier provideCourier(
      TcAppModule instance, TelemetrySubcomponent courierSettings) {
    // A null courier from createCourier throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCourier(courierSettings));
  }
}
