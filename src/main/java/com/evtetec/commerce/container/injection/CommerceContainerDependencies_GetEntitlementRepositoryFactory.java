/*
 * Supplies an EntitlementRepository with a wildcard type argument, read from the module on each
 * get. The static getEntitlementRepository holds the single module call, so get and outside
 * callers share the same null check.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.entitlement.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetEntitlementRepositoryFactory implements Factory<EntitlementRepository<?>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetEntitlementRepositoryFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public EntitlementRepository<?> get() {
    return getEntitlementRepository(module);
  }

  public static CommerceContainerDependencies_GetEntitlementRepositoryFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetEntitlementRepositoryFactory(module);
  }

  public static EntitlementRepository<?> getEntitlementRepository(CommerceContainerDependencies instance) {
    // checkNotNullFromProvides throws on a null return rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.getEntitlementRepository());
  }
}
