/*
 * Supplies an AccountHoldActionFactory from AccountHoldViewModelModule.provideActionFactory, which
 * takes no dependencies, and rejects a null result through Dagger's not-null check.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.viewModel.AccountHoldActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldViewModelModule_ProvideActionFactoryFactory
    implements Factory<AccountHoldActionFactory> {
  private final AccountHoldViewModelModule module;

  public AccountHoldViewModelModule_ProvideActionFactoryFactory(
      AccountHoldViewModelModule module) {
    this.module = module;
  }

  @Override
  public AccountHoldActionFactory get() {
    // The module method runs again on every call; any reuse of the returned object has to come
    // from the module itself.
    return provideActionFactory(module);
  }

  public static AccountHoldViewModelModule_ProvideActionFactoryFactory create(
      AccountHoldViewModelModule module) {
    return new AccountHoldViewModelModule_ProvideActionFactoryFactory(module);
  }

  public static AccountHoldActionFactory provideActionFactory(AccountHoldViewModelModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionFactory());
  }
}
