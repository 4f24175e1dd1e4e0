/*
 * Supplies the module's PurchaseHistoryRepository on each get through the static
 * getPurchaseHistoryRepository, with create as a static way to build the factory.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.purchase.PurchaseHistoryRepository;

import dagger.internal.Factory;

public final class CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory implements Factory<PurchaseHistoryRepository> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PurchaseHistoryRepository get() {
    return getPurchaseHistoryRepository(module);
  }

  public static CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetPurchaseHistoryRepositoryFactory(module);
  }

  public static PurchaseHistoryRepository getPurchaseHistoryRepository(
      CommerceContainerDependencies instance) {
    // The module's result is returned with no null check, so a null repository reaches whoever
    // requests it.
    return instance.getPurchaseHistoryRepository();
  }
}
