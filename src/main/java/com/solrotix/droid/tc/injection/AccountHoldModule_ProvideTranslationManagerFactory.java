/*
 * Supplies PaywallTranslationManager to Dagger through
 * AccountHoldModule.provideTranslationManager. get() forwards to the static method, which callers
 * can also invoke directly with a module instance.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.billing.utils.PaywallTranslationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldModule_ProvideTranslationManagerFactory implements Factory<PaywallTranslationManager> {
  private final AccountHoldModule module;

  public AccountHoldModule_ProvideTranslationManagerFactory(AccountHoldModule module) {
    this.module = module;
  }

  @Override
  public PaywallTranslationManager get() {
    return provideTranslationManager(module);
  }

  public static AccountHoldModule_ProvideTranslationManagerFactory create(AccountHoldModule module) {
    return new AccountHoldModule_ProvideTranslationManagerFactory(module);
  }

  public static PaywallTranslationManager provideTranslationManager(AccountHoldModule instance) {
    // A null result from the module fails here with a NullPointerException, not later at the point
    // of use.
    return Preconditions.checkNotNull(instance.provideTranslationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
