package com.solrotix.droid.tc.injection;

import com.evtetec.helper.app.StringHelper;
import com.evtetec.id.android.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideOneIdConfigFactory implements Factory<Config> {
  private final TCCommonModule module;

  private final Provider<StringHelper> stringHelperProvider;

  public TCCommonModule_ProvideOneIdConfigFactory(TCCommonModule module, Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public Config get() {
    return provideOneIdConfig(module, stringHelperProvider.get());
  }

  public static TCCommonModule_ProvideOneIdConfigFactory create(TCCommonModule module, Provider<StringHelper> stringHelperProvider) {
    return new TCCommonModule_ProvideOneIdConfigFactory(module, stringHelperProvider);
  }

  public static Config provideOneIdConfig(TCCommonModule instance, StringHelper stringHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdConfig(stringHelper));
  }
}
