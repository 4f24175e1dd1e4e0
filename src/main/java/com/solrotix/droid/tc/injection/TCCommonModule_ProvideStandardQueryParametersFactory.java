package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.StandardQueryParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideStandardQueryParametersFactory implements Factory<StandardQueryParameters> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideStandardQueryParametersFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public StandardQueryParameters get() {
    return provideStandardQueryParameters(module);
  }

  public static TCCommonModule_ProvideStandardQueryParametersFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideStandardQueryParametersFactory(module);
  }

  public static StandardQueryParameters provideStandardQueryParameters(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStandardQueryParameters());
  }
}
