package com.evtetec.commerce.container.injection;

import com.evtetec.purchase.Purchase;
import com.evtetec.purchase.PurchaseActivator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PurchaseActivator typed to Purchase from the module on each get, with nothing
 * cached here.
 */
public final class CommerceContainerDependencies_GetPurchaseActivatorFactory implements Factory<PurchaseActivator<Purchase>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetPurchaseActivatorFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PurchaseActivator<Purchase> get() {
    return getPurchaseActivator(module);
  }

  public static CommerceContainerDependencies_GetPurchaseActivatorFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetPurchaseActivatorFactory(module);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw instead of passing null to
   * dependents.
   */
  public static PurchaseActivator<Purchase> getPurchaseActivator(
      CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPurchaseActivator());
  }
}
