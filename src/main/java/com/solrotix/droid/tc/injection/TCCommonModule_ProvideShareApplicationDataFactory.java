package com.solrotix.droid.tc.injection;

import com.solrotix.model.toolbar.ShareApplicationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideShareApplicationDataFactory implements Factory<ShareApplicationData> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideShareApplicationDataFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public ShareApplicationData get() {
    return provideShareApplicationData(module);
  }

  public static TCCommonModule_ProvideShareApplicationDataFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideShareApplicationDataFactory(module);
  }

  public static ShareApplicationData provideShareApplicationData(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareApplicationData());
  }
}
