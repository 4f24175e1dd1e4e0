/*
 * Supplies an MviRouter to the injection graph. get() pulls an AccountHoldRouter from its provider
 * and passes it to AccountHoldModule.provideAccountHold. If that method returns null,
 * checkNotNullFromProvides throws a NullPointerException, so null is never injected.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.MviRouter;
import com.solrotix.droid.tc.paywall.AccountHoldRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldModule_ProvideAccountHoldFactory implements Factory<MviRouter> {
  private final AccountHoldModule module;

  private final Provider<AccountHoldRouter> accountHoldRouterProvider;

  public AccountHoldModule_ProvideAccountHoldFactory(AccountHoldModule module,
      Provider<AccountHoldRouter> accountHoldRouterProvider) {
    this.module = module;
    this.accountHoldRouterProvider = accountHoldRouterProvider;
  }

  @Override
  public MviRouter get() {
    // Each call reads the provider again and calls the module again. Nothing is cached here, so
    // whether the router is shared depends on how this factory is wrapped elsewhere.
    return provideAccountHold(module, accountHoldRouterProvider.get());
  }

  public static AccountHoldModule_ProvideAccountHoldFactory create(AccountHoldModule module,
      Provider<AccountHoldRouter> accountHoldRouterProvider) {
    return new AccountHoldModule_ProvideAccountHoldFactory(module, accountHoldRouterProvider);
  }

  public static MviRouter provideAccountHold(AccountHoldModule instance,
      AccountHoldRouter accountHoldRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHold(accountHoldRouter));
  }
}
