/*
 * Supplies an AccountHoldSideEffectFactory from the module's provideSideEffectFactory, which takes
 * no arguments. Every get calls the module again, and a null result throws a NullPointerException
 * with the message below.
 */
package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.viewModel.AccountHoldSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldViewModelModule_ProvideSideEffectFactoryFactory implements Factory<AccountHoldSideEffectFactory> {
  private final AccountHoldViewModelModule module;

  public AccountHoldViewModelModule_ProvideSideEffectFactoryFactory(
      AccountHoldViewModelModule module) {
    this.module = module;
  }

  @Override
  public AccountHoldSideEffectFactory get() {
    return provideSideEffectFactory(module);
  }

  /**
   * Equivalent to the constructor, and it does not call the module.
   */
  public static AccountHoldViewModelModule_ProvideSideEffectFactoryFactory create(
      AccountHoldViewModelModule module) {
    return new AccountHoldViewModelModule_ProvideSideEffectFactoryFactory(module);
  }

  public static AccountHoldSideEffectFactory provideSideEffectFactory(
      AccountHoldViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideSideEffectFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
