/*
 * Gets an MviRouter from a provider and lets AccountHoldMviModule.provideRouter return the router
 * that is bound.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.mvi.MviRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final AccountHoldMviModule module;

  /**
   * This provider has the same type as this factory's output. The module receives one router and
   * returns one, which is then checked for null.
   */
  private final Provider<MviRouter> routerProvider;

  public AccountHoldMviModule_ProvideRouterFactory(
      AccountHoldMviModule module, Provider<MviRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static AccountHoldMviModule_ProvideRouterFactory create(
      AccountHoldMviModule module, Provider<MviRouter> routerProvider) {
    return new AccountHoldMviModule_ProvideRouterFactory(module, routerProvider);
  }

  public static MviRouter provideRouter(AccountHoldMviModule instance, MviRouter router) {
    // Throws NullPointerException when the module returns null, even if a non-null router was
    // passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
