/*
 * Produces a TelemetrySubcomponent for Dagger. It hands a TelemetrySubcomponent.Builder from its
 * provider to TcAppModule.providesDssSubcomponent, which does the building.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiFactory implements Factory<TelemetrySubcomponent> {
  public final TcAppModule component;

  public final Provider<TelemetrySubcomponent.Builder> apiProvider;

  public ApiFactory(TcAppModule component,
      Provider<TelemetrySubcomponent.Builder> apiProvider) {
    this.component = component;
    this.apiProvider = apiProvider;
  }

  public static ApiFactory create(TcAppModule component,
      Provider<TelemetrySubcomponent.Builder> apiProvider) {
    return new ApiFactory(component, apiProvider);
  }

  public static TelemetrySubcomponent providesDssSubcomponent(TcAppModule instance,
      TelemetrySubcomponent.Builder builder) {
    // A null subcomponent from the module becomes a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDssSubcomponent(builder));
  }

  @Override
  public TelemetrySubcomponent get() {
    // A builder is fetched from the provider on every call, since this factory keeps no state
    // beyond its two final fields.
    return providesDssSubcomponent(component, apiProvider.get());
  }
}
