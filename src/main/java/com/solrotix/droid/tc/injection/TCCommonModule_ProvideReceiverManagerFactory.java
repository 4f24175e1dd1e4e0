package com.solrotix.droid.tc.injection;

import com.evtetec.telx.ReceiverManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideReceiverManagerFactory implements Factory<ReceiverManager> {
  private final TCCommonModule module;

  private final Provider<TelemetrySubcomponent> subcomponentProvider;

  public TCCommonModule_ProvideReceiverManagerFactory(TCCommonModule module, Provider<TelemetrySubcomponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public ReceiverManager get() {
    return provideReceiverManager(module, subcomponentProvider.get());
  }

  public static TCCommonModule_ProvideReceiverManagerFactory create(TCCommonModule module, Provider<TelemetrySubcomponent> subcomponentProvider) {
    return new TCCommonModule_ProvideReceiverManagerFactory(module, subcomponentProvider);
  }

  public static ReceiverManager provideReceiverManager(TCCommonModule instance, TelemetrySubcomponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiverManager(subcomponent));
  }
}
