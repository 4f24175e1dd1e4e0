/*
 * Exposes the RecordRepository from a SubscriptionsContainerDependencies instance, obtained
 * through its getProductRepository method. get() delegates to a static method that calls the
 * getter and rejects null with NullPointerException.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.model.core.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContainerDependencies_GetProductRepositoryFactory implements Factory<RecordRepository> {
  private final SubscriptionsContainerDependencies module;

  public SubscriptionsContainerDependencies_GetProductRepositoryFactory(
      SubscriptionsContainerDependencies module) {
    this.module = module;
  }

  @Override
  public RecordRepository get() {
    return getProductRepository(module);
  }

  public static SubscriptionsContainerDependencies_GetProductRepositoryFactory create(
      SubscriptionsContainerDependencies module) {
    return new SubscriptionsContainerDependencies_GetProductRepositoryFactory(module);
  }

  public static RecordRepository getProductRepository(
      SubscriptionsContainerDependencies instance) {
    // The getter is invoked on every call, and its result is bound by the type RecordRepository.
    return Preconditions.checkNotNullFromProvides(instance.getProductRepository());
  }
}
