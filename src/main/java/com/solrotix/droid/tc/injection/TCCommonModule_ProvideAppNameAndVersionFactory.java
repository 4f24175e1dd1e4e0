package com.solrotix.droid.tc.injection;

import com.evtetec.helper.app.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideAppNameAndVersionFactory implements Factory<String> {
  private final TCCommonModule module;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<String> appVersionProvider;

  public TCCommonModule_ProvideAppNameAndVersionFactory(TCCommonModule module, Provider<StringHelper> stringHelperProvider, Provider<String> appVersionProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public String get() {
    return provideAppNameAndVersion(module, stringHelperProvider.get(), appVersionProvider.get());
  }

  public static TCCommonModule_ProvideAppNameAndVersionFactory create(TCCommonModule module, Provider<StringHelper> stringHelperProvider, Provider<String> appVersionProvider) {
    return new TCCommonModule_ProvideAppNameAndVersionFactory(module, stringHelperProvider, appVersionProvider);
  }

  public static String provideAppNameAndVersion(TCCommonModule instance, StringHelper stringHelper, String appVersion) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppNameAndVersion(stringHelper, appVersion));
  }
}
