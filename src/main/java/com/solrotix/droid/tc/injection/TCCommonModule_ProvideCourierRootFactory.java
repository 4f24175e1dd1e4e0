package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideCourierRootFactory implements Factory<Courier> {
  private final TCCommonModule module;

  private final Provider<TelemetrySubcomponent> subcomponentProvider;

  public TCCommonModule_ProvideCourierRootFactory(TCCommonModule module, Provider<TelemetrySubcomponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public Courier get() {
    return provideCourierRoot(module, subcomponentProvider.get());
  }

  public static TCCommonModule_ProvideCourierRootFactory create(TCCommonModule module, Provider<TelemetrySubcomponent> subcomponentProvider) {
    return new TCCommonModule_ProvideCourierRootFactory(module, subcomponentProvider);
  }

  public static Courier provideCourierRoot(TCCommonModule instance, TelemetrySubcomponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourierRoot(subcomponent));
  }
}
