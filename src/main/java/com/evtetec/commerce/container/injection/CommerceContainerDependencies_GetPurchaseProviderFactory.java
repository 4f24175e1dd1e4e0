package com.evtetec.commerce.container.injection;

import com.evtetec.purchase.Product2;
import com.evtetec.purchase.PurchaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PurchaseProvider typed to Product by asking the module on each get, without
 * caching.
 */
public final class CommerceContainerDependencies_GetPurchaseProviderFactory implements Factory<PurchaseProvider<Product2>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetPurchaseProviderFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PurchaseProvider<Product2> get() {
    return getPurchaseProvider(module);
  }

  public static CommerceContainerDependencies_GetPurchaseProviderFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetPurchaseProviderFactory(module);
  }

  /**
   * If the module's getPurchaseProvider returns null, checkNotNullFromProvides throws rather than
   * returning it.
   */
  public static PurchaseProvider<Product2> getPurchaseProvider(
      CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPurchaseProvider());
  }
}
