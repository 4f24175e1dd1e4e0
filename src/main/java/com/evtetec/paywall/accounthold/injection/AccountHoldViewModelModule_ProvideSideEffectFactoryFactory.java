/*
 * Supplies an AccountHoldSideEffectFactory from
 * AccountHoldViewModelModule.provideSideEffectFactory, which has no inputs. The result passes
 * through Dagger's not-null check before it is returned.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldViewModelModule_ProvideSideEffectFactoryFactory
    implements Factory<AccountHoldSideEffectFactory> {
  private final AccountHoldViewModelModule module;

  public AccountHoldViewModelModule_ProvideSideEffectFactoryFactory(
      AccountHoldViewModelModule module) {
    this.module = module;
  }

  @Override
  public AccountHoldSideEffectFactory get() {
    // No caching happens here, so each call asks the module again for a side-effect factory.
    return provideSideEffectFactory(module);
  }

  public static AccountHoldViewModelModule_ProvideSideEffectFactoryFactory create(
      AccountHoldViewModelModule module) {
    return new AccountHoldViewModelModule_ProvideSideEffectFactoryFactory(module);
  }

  public static AccountHoldSideEffectFactory provideSideEffectFactory(
      AccountHoldViewModelModule instance) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
