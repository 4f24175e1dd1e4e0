/*
 * Supplies an AccountHoldActionFactory straight from the module, which needs no other
 * dependencies. Each get calls the module again and keeps no result, and a null return throws a
 * NullPointerException.
 */
package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.viewModel.AccountHoldActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldViewModelModule_ProvideActionFactoryFactory implements Factory<AccountHoldActionFactory> {
  private final AccountHoldViewModelModule module;

  /**
   * The module is the only state this class holds. If it is null, get fails with a
   * NullPointerException when it calls provideActionFactory.
   */
  public AccountHoldViewModelModule_ProvideActionFactoryFactory(AccountHoldViewModelModule module) {
    this.module = module;
  }

  @Override
  public AccountHoldActionFactory get() {
    return provideActionFactory(module);
  }

  public static AccountHoldViewModelModule_ProvideActionFactoryFactory create(
      AccountHoldViewModelModule module) {
    return new AccountHoldViewModelModule_ProvideActionFactoryFactory(module);
  }

  public static AccountHoldActionFactory provideActionFactory(AccountHoldViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideActionFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
