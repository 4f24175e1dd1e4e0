/*
 * Supplies PurchaseStateStore by calling TcCommerceModule.providePurchaseRepository, with the
 * module as its only input.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.purchase.PurchaseStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TcCommercePurchaseFactory implements Factory<PurchaseStateStore> {
  @Override
  public PurchaseStateStore get() {
    return proxyProvidePurchaseRepository(module);
  }

  public static TcCommercePurchaseFactory create(TcCommerceModule module) {
    return new TcCommercePurchaseFactory(module);
  }

  public static PurchaseStateStore proxyProvidePurchaseRepository(TcCommerceModule instance) {
    // The value from providePurchaseRepository is returned as a PurchaseStateStore; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseRepository());
  }

  public final TcCommerceModule module;

  public TcCommercePurchaseFactory(TcCommerceModule module) {
    this.module = module;
  }
}
