/*
 * Supplies a RecordRepository taken from the module's getProductRepository every time get is
 * called, with a static create and a static accessor for the same lookup.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.model.core.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetProductRepositoryFactory implements Factory<RecordRepository> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetProductRepositoryFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public RecordRepository get() {
    return getProductRepository(module);
  }

  public static CommerceContainerDependencies_GetProductRepositoryFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetProductRepositoryFactory(module);
  }

  public static RecordRepository getProductRepository(CommerceContainerDependencies instance) {
    // Throws NullPointerException if the module hands back null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.getProductRepository());
  }
}
