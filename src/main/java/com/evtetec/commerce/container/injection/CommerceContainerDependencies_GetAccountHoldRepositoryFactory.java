package com.evtetec.commerce.container.injection;

import com.evtetec.entitlement.AccountHoldRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountHoldRepository by delegating to the module on every get. This factory does
 * no caching of its own.
 */
public final class CommerceContainerDependencies_GetAccountHoldRepositoryFactory implements Factory<AccountHoldRepository> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetAccountHoldRepositoryFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public AccountHoldRepository get() {
    return getAccountHoldRepository(module);
  }

  public static CommerceContainerDependencies_GetAccountHoldRepositoryFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetAccountHoldRepositoryFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws instead of handing null to the
   * dependent.
   */
  public static AccountHoldRepository getAccountHoldRepository(CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAccountHoldRepository());
  }
}
