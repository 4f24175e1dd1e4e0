package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.AdapterRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AdapterRegistry through createTelxEventSource from a TelemetrySubcomponent. Consumers
 * inject it by the AdapterRegistry type, whatever the factory and method names say.
 */
public final class TelxServiceFactory2 implements Factory<AdapterRegistry> {
  public final TcAppModule module;

  public final Provider<TelemetrySubcomponent> coreProvider;

  public TelxServiceFactory2(TcAppModule module, Provider<TelemetrySubcomponent> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static TelxServiceFactory2 create(TcAppModule module,
      Provider<TelemetrySubcomponent> coreProvider) {
    return new TelxServiceFactory2(module, coreProvider);
  }

  public static AdapterRegistry provide(TcAppModule instance, TelemetrySubcomponent core) {
    return Preconditions.checkNotNullFromProvides(instance.createTelxEventSource(core));
  }

  @Override
  public AdapterRegistry get() {
    return provide(module, coreProvider.get());
  }
}
