/*
 * Supplies an AdapterManager to Dagger by passing a Telx instance to the held TelemetryModule's
 * provideAdapterManager. The Telx is pulled from its provider inside get(), and the static method
 * accepts one directly.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.telx.AdapterManager;
import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxModule_ProvideAdapterManagerFactory implements Factory<AdapterManager> {
  private final TelemetryModule module;

  private final Provider<Telx> telxProvider;

  public TelxModule_ProvideAdapterManagerFactory(TelemetryModule module,
      Provider<Telx> telxProvider) {
    this.module = module;
    this.telxProvider = telxProvider;
  }

  @Override
  public AdapterManager get() {
    // Telx is resolved at call time from telxProvider, then the module builds the AdapterManager
    // from it.
    return provideAdapterManager(module, telxProvider.get());
  }

  public static TelxModule_ProvideAdapterManagerFactory create(TelemetryModule module,
      Provider<Telx> telxProvider) {
    return new TelxModule_ProvideAdapterManagerFactory(module, telxProvider);
  }

  public static AdapterManager provideAdapterManager(TelemetryModule instance, Telx telx) {
    // A null AdapterManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAdapterManager(telx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
