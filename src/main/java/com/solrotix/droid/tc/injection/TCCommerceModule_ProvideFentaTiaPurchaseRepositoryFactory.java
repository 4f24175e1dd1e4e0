package com.solrotix.droid.tc.injection;

import com.evtetec.purchase.PurchaseStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommerceModule_ProvideFentaTiaPurchaseRepositoryFactory implements Factory<PurchaseStateStore> {
  private final TCCommerceModule module;

  public TCCommerceModule_ProvideFentaTiaPurchaseRepositoryFactory(TCCommerceModule module) {
    this.module = module;
  }

  @Override
  public PurchaseStateStore get() {
    return provideFentaTiaPurchaseRepository(module);
  }

  public static TCCommerceModule_ProvideFentaTiaPurchaseRepositoryFactory create(TCCommerceModule module) {
    return new TCCommerceModule_ProvideFentaTiaPurchaseRepositoryFactory(module);
  }

  public static PurchaseStateStore provideFentaTiaPurchaseRepository(TCCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFentaTiaPurchaseRepository());
  }
}
