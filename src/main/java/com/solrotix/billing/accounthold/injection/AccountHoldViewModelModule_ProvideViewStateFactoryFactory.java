/*
 * Hands out an AccountHoldViewStateFactory by calling the module's no-argument
 * provideViewStateFactory on every get(). It depends on nothing but the module, and create() just
 * wraps the module reference.
 */
package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.viewModel.AccountHoldViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldViewModelModule_ProvideViewStateFactoryFactory implements Factory<AccountHoldViewStateFactory> {
  private final AccountHoldViewModelModule module;

  public AccountHoldViewModelModule_ProvideViewStateFactoryFactory(
      AccountHoldViewModelModule module) {
    this.module = module;
  }

  @Override
  public AccountHoldViewStateFactory get() {
    return provideViewStateFactory(module);
  }

  public static AccountHoldViewModelModule_ProvideViewStateFactoryFactory create(
      AccountHoldViewModelModule module) {
    return new AccountHoldViewModelModule_ProvideViewStateFactoryFactory(module);
  }

  public static AccountHoldViewStateFactory provideViewStateFactory(AccountHoldViewModelModule instance) {
    // A null from the module becomes a NullPointerException here, with the given message, instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewStateFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
