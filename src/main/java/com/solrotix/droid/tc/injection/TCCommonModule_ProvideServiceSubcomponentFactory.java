package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideServiceSubcomponentFactory implements Factory<ServiceSubcomponent> {
  private final TCCommonModule module;

  private final Provider<ServiceSubcomponent.Builder> builderProvider;

  public TCCommonModule_ProvideServiceSubcomponentFactory(TCCommonModule module, Provider<ServiceSubcomponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ServiceSubcomponent get() {
    return provideServiceSubcomponent(module, builderProvider.get());
  }

  public static TCCommonModule_ProvideServiceSubcomponentFactory create(TCCommonModule module, Provider<ServiceSubcomponent.Builder> builderProvider) {
    return new TCCommonModule_ProvideServiceSubcomponentFactory(module, builderProvider);
  }

  public static ServiceSubcomponent provideServiceSubcomponent(TCCommonModule instance, ServiceSubcomponent.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceSubcomponent(builder));
  }
}
