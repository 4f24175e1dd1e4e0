package com.solrotix.droid.tc.injection;

import com.evtetec.helper.app.StringHelper;
import com.solrotix.billing.model.ConvivaSessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideConvivaSessionFactory implements Factory<ConvivaSessionConfig> {
  private final TCCommonModule module;

  private final Provider<StringHelper> stringHelperProvider;

  public TCCommonModule_ProvideConvivaSessionFactory(TCCommonModule module, Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public ConvivaSessionConfig get() {
    return provideConvivaSession(module, stringHelperProvider.get());
  }

  public static TCCommonModule_ProvideConvivaSessionFactory create(TCCommonModule module, Provider<StringHelper> stringHelperProvider) {
    return new TCCommonModule_ProvideConvivaSessionFactory(module, stringHelperProvider);
  }

  public static ConvivaSessionConfig provideConvivaSession(TCCommonModule instance, StringHelper stringHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideConvivaSession(stringHelper));
  }
}
