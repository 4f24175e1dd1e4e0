package com.solrotix.droid.tc.injection;

import com.evtetec.purchase.FentatiaPurchaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProviderFentaTiaFactory implements Factory<FentatiaPurchaseProvider> {
  private final TCCommonModule module;

  private final Provider<ServiceSubcomponent> subcomponentProvider;

  public TCCommonModule_ProviderFentaTiaFactory(TCCommonModule module, Provider<ServiceSubcomponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public FentatiaPurchaseProvider get() {
    return providerFentaTia(module, subcomponentProvider.get());
  }

  public static TCCommonModule_ProviderFentaTiaFactory create(TCCommonModule module, Provider<ServiceSubcomponent> subcomponentProvider) {
    return new TCCommonModule_ProviderFentaTiaFactory(module, subcomponentProvider);
  }

  public static FentatiaPurchaseProvider providerFentaTia(TCCommonModule instance, ServiceSubcomponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.providerFentaTia(subcomponent));
  }
}
