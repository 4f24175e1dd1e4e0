package com.solrotix.droid.tc.injection;

import com.evtetec.telx.AdapterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideAdapterManagerFactory implements Factory<AdapterManager> {
  private final TCCommonModule module;

  private final Provider<TelemetrySubcomponent> subcomponentProvider;

  public TCCommonModule_ProvideAdapterManagerFactory(TCCommonModule module, Provider<TelemetrySubcomponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public AdapterManager get() {
    return provideAdapterManager(module, subcomponentProvider.get());
  }

  public static TCCommonModule_ProvideAdapterManagerFactory create(TCCommonModule module, Provider<TelemetrySubcomponent> subcomponentProvider) {
    return new TCCommonModule_ProvideAdapterManagerFactory(module, subcomponentProvider);
  }

  public static AdapterManager provideAdapterManager(TCCommonModule instance, TelemetrySubcomponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterManager(subcomponent));
  }
}
