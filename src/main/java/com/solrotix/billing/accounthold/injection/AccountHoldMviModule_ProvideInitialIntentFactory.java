/*
 * Supplies the first AccountHoldIntent, which the module computes from an AccountHoldItem. get
 * draws the item from its provider on each call and passes it to the module's
 * provideInitialIntent, caching nothing.
 */
package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.AccountHoldItem;
import com.solrotix.billing.accounthold.view.AccountHoldIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldMviModule_ProvideInitialIntentFactory implements Factory<AccountHoldIntent> {
  private final AccountHoldMviModule module;

  private final Provider<AccountHoldItem> accountHoldItemProvider;

  public AccountHoldMviModule_ProvideInitialIntentFactory(AccountHoldMviModule module,
      Provider<AccountHoldItem> accountHoldItemProvider) {
    this.module = module;
    this.accountHoldItemProvider = accountHoldItemProvider;
  }

  @Override
  public AccountHoldIntent get() {
    return provideInitialIntent(module, accountHoldItemProvider.get());
  }

  /**
   * Only stores the module and the provider, so no item is requested until get runs.
   */
  public static AccountHoldMviModule_ProvideInitialIntentFactory create(
      AccountHoldMviModule module, Provider<AccountHoldItem> accountHoldItemProvider) {
    return new AccountHoldMviModule_ProvideInitialIntentFactory(module, accountHoldItemProvider);
  }

  public static AccountHoldIntent provideInitialIntent(AccountHoldMviModule instance,
      AccountHoldItem accountHoldItem) {
    // A null intent from the module becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideInitialIntent(accountHoldItem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
