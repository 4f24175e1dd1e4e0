/*
 * Builds an AdapterRegistry through TcAppModule.createTelxEventSource, given a
 * TelemetrySubcomponent. Its static builder is named createTelxEventSource rather than provide,
 * but it works the same way: it delegates to the module and throws a NullPointerException on a
 * null result.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.AdapterRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxEventSourceFactory implements Factory<AdapterRegistry> {
  public final TcAppModule module;

  public final Provider<TelemetrySubcomponent> coreProvider;

  public TelxEventSourceFactory(TcAppModule module, Provider<TelemetrySubcomponent> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static TelxEventSourceFactory create(TcAppModule module,
      Provider<TelemetrySubcomponent> coreProvider) {
    return new TelxEventSourceFactory(module, coreProvider);
  }

  public static AdapterRegistry createTelxEventSource(TcAppModule instance, TelemetrySubcomponent core) {
    return Preconditions.checkNotNullFromProvides(instance.createTelxEventSource(core));
  }

  @Override
  public AdapterRegistry get() {
    // Resolves the TelemetrySubcomponent on each call, and no registry is kept.
    return createTelxEventSource(module, coreProvider.get());
  }
}
