/*
 * Provides a PurchaseRecordSource typed to PurchaseRecord by asking the module's
 * getPurchaseActivator on each get. The static accessor holds the module call and its null check
 * so get and direct callers behave alike.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.purchase.PurchaseRecord;
import com.evtetec.purchase.PurchaseRecordSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetPurchaseActivatorFactory implements Factory<PurchaseRecordSource<PurchaseRecord>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetPurchaseActivatorFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PurchaseRecordSource<PurchaseRecord> get() {
    return getPurchaseActivator(module);
  }

  public static CommerceContainerDependencies_GetPurchaseActivatorFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetPurchaseActivatorFactory(module);
  }

  public static PurchaseRecordSource<PurchaseRecord> getPurchaseActivator(
      CommerceContainerDependencies instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getPurchaseActivator());
  }
}
