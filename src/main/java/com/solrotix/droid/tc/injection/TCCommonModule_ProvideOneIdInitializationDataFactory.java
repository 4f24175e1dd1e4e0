package com.solrotix.droid.tc.injection;

import com.evtetec.id.android.Config;
import com.solrotix.onboarding.OneIdInitializationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideOneIdInitializationDataFactory implements Factory<OneIdInitializationData> {
  private final TCCommonModule module;

  private final Provider<Config> configProvider;

  public TCCommonModule_ProvideOneIdInitializationDataFactory(TCCommonModule module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OneIdInitializationData get() {
    return provideOneIdInitializationData(module, configProvider.get());
  }

  public static TCCommonModule_ProvideOneIdInitializationDataFactory create(TCCommonModule module, Provider<Config> configProvider) {
    return new TCCommonModule_ProvideOneIdInitializationDataFactory(module, configProvider);
  }

  public static OneIdInitializationData provideOneIdInitializationData(TCCommonModule instance, Config config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdInitializationData(config));
  }
}
