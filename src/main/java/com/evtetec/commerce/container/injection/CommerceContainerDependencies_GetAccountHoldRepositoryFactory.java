/*
 * Exposes the module's account hold source as an injectable factory; get forwards to the static
 * getAccountHoldRepository, which does the real work and can also be called without an instance.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.entitlement.EntitlementStatusSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EntitlementStatusSource by delegating to the module on every get. This factory does
 * no caching of its own.
 */
public final class CommerceContainerDependencies_GetAccountHoldRepositoryFactory implements Factory<EntitlementStatusSource> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetAccountHoldRepositoryFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public EntitlementStatusSource get() {
    return getAccountHoldRepository(module);
  }

  public static CommerceContainerDependencies_GetAccountHoldRepositoryFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetAccountHoldRepositoryFactory(module);
  }

  public static EntitlementStatusSource getAccountHoldRepository(CommerceContainerDependencies instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers do not receive a null source.
    return Preconditions.checkNotNullFromProvides(instance.getAccountHoldRepository());
  }
}
