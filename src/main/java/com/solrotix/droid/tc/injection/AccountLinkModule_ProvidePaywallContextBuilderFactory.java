/*
 * Supplies an AccountLinkContextBuilder with no upstream providers. get() calls
 * AccountLinkModule.providePaywallContextBuilder on the module it holds and returns the result
 * after a null check.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.AccountLinkContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkModule_ProvidePaywallContextBuilderFactory implements Factory<AccountLinkContextBuilder> {
  private final AccountLinkModule module;

  public AccountLinkModule_ProvidePaywallContextBuilderFactory(AccountLinkModule module) {
    this.module = module;
  }

  @Override
  public AccountLinkContextBuilder get() {
    // The module is called again on every get(). Unless something outside caches the result, each
    // request can receive a separate builder.
    return providePaywallContextBuilder(module);
  }

  public static AccountLinkModule_ProvidePaywallContextBuilderFactory create(
      AccountLinkModule module) {
    return new AccountLinkModule_ProvidePaywallContextBuilderFactory(module);
  }

  public static AccountLinkContextBuilder providePaywallContextBuilder(AccountLinkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallContextBuilder());
  }
}
