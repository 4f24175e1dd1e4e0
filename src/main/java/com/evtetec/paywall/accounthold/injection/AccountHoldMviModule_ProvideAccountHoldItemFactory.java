/*
 * Turns an Android Bundle into an AccountHoldItem via AccountHoldMviModule.provideAccountHoldItem.
 * Each get() reads the Bundle from its provider afresh and passes the module's result through
 * Dagger's not-null check.
 */
package com.evtetec.paywall.accounthold.injection;

import android.os.Bundle;

import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldMviModule_ProvideAccountHoldItemFactory
    implements Factory<AccountHoldItem> {
  private final AccountHoldMviModule module;

  private final Provider<Bundle> bundleProvider;

  public AccountHoldMviModule_ProvideAccountHoldItemFactory(
      AccountHoldMviModule module, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public AccountHoldItem get() {
    // Nothing is cached, so each call rebuilds the item from whatever Bundle the provider returns
    // at that moment.
    return provideAccountHoldItem(module, bundleProvider.get());
  }

  public static AccountHoldMviModule_ProvideAccountHoldItemFactory create(
      AccountHoldMviModule module, Provider<Bundle> bundleProvider) {
    return new AccountHoldMviModule_ProvideAccountHoldItemFactory(module, bundleProvider);
  }

  public static AccountHoldItem provideAccountHoldItem(AccountHoldMviModule instance, Bundle bundle) {
    // If the module cannot yield an item and returns null, this throws NullPointerException
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHoldItem(bundle));
  }
}
