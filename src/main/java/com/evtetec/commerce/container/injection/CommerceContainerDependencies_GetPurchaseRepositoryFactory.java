/*
 * Supplies the PurchaseCallback<PurchaseRecord> that the CommerceContainerDependencies module
 * exposes, as a Dagger Factory. The static create method wraps one module, and get delegates to
 * the static getPurchaseRepository. That method asks the module again on every call and rejects a
 * null result.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.purchase.PurchaseCallback;
import com.evtetec.purchase.PurchaseRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetPurchaseRepositoryFactory implements Factory<PurchaseCallback<PurchaseRecord>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetPurchaseRepositoryFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PurchaseCallback<PurchaseRecord> get() {
    return getPurchaseRepository(module);
  }

  public static CommerceContainerDependencies_GetPurchaseRepositoryFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetPurchaseRepositoryFactory(module);
  }

  public static PurchaseCallback<PurchaseRecord> getPurchaseRepository(
      CommerceContainerDependencies instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.getPurchaseRepository());
  }
}
