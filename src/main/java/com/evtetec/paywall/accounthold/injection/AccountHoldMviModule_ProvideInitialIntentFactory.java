/*
 * Derives the starting AccountHoldIntent from an AccountHoldItem by calling
 * AccountHoldMviModule.provideInitialIntent. The item comes from a provider on each get(), and the
 * result must be non-null.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.view.AccountHoldIntent;
import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldMviModule_ProvideInitialIntentFactory
    implements Factory<AccountHoldIntent> {
  private final AccountHoldMviModule module;

  private final Provider<AccountHoldItem> accountHoldItemProvider;

  public AccountHoldMviModule_ProvideInitialIntentFactory(
      AccountHoldMviModule module, Provider<AccountHoldItem> accountHoldItemProvider) {
    this.module = module;
    this.accountHoldItemProvider = accountHoldItemProvider;
  }

  @Override
  public AccountHoldIntent get() {
    // The intent is recomputed on every call from the item the provider returns at that moment.
    // Two calls can therefore yield distinct intent objects.
    return provideInitialIntent(module, accountHoldItemProvider.get());
  }

  public static AccountHoldMviModule_ProvideInitialIntentFactory create(
      AccountHoldMviModule module, Provider<AccountHoldItem> accountHoldItemProvider) {
    return new AccountHoldMviModule_ProvideInitialIntentFactory(module, accountHoldItemProvider);
  }

  public static AccountHoldIntent provideInitialIntent(
      AccountHoldMviModule instance, AccountHoldItem accountHoldItem) {
    // Dagger's not-null check turns a null intent from the module into a NullPointerException at
    // creation time.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialIntent(accountHoldItem));
  }
}
