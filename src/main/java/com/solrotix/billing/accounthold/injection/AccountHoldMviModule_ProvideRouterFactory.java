/*
 * Supplies an MviRouter by taking one from another MviRouter provider and passing it through the
 * module's provideRouter. The module's return value, not the input router, is what callers
 * receive, and each get repeats the call without caching.
 */
package com.solrotix.billing.accounthold.injection;

import com.evtetec.mvi.MviRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final AccountHoldMviModule module;

  private final Provider<MviRouter> routerProvider;

  public AccountHoldMviModule_ProvideRouterFactory(AccountHoldMviModule module,
      Provider<MviRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static AccountHoldMviModule_ProvideRouterFactory create(AccountHoldMviModule module,
      Provider<MviRouter> routerProvider) {
    return new AccountHoldMviModule_ProvideRouterFactory(module, routerProvider);
  }

  public static MviRouter provideRouter(AccountHoldMviModule instance, MviRouter router) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRouter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
