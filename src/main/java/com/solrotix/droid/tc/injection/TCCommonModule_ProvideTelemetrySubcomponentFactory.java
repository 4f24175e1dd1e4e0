package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideTelemetrySubcomponentFactory implements Factory<TelemetrySubcomponent> {
  private final TCCommonModule module;

  private final Provider<TelemetrySubcomponent.Builder> builderProvider;

  public TCCommonModule_ProvideTelemetrySubcomponentFactory(TCCommonModule module, Provider<TelemetrySubcomponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TelemetrySubcomponent get() {
    return provideTelemetrySubcomponent(module, builderProvider.get());
  }

  public static TCCommonModule_ProvideTelemetrySubcomponentFactory create(TCCommonModule module, Provider<TelemetrySubcomponent.Builder> builderProvider) {
    return new TCCommonModule_ProvideTelemetrySubcomponentFactory(module, builderProvider);
  }

  public static TelemetrySubcomponent provideTelemetrySubcomponent(TCCommonModule instance, TelemetrySubcomponent.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetrySubcomponent(builder));
  }
}
