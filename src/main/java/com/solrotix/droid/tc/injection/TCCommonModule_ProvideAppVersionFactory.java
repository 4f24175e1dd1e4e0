package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideAppVersionFactory implements Factory<String> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideAppVersionFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersion(module);
  }

  public static TCCommonModule_ProvideAppVersionFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideAppVersionFactory(module);
  }

  public static String provideAppVersion(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
