/*
 * Supplies an AccountHoldItem by passing a Bundle from its provider to the module's
 * provideAccountHoldItem. get asks the Bundle provider again on every call and keeps no result,
 * and a null from the module becomes a NullPointerException.
 */
package com.solrotix.billing.accounthold.injection;

import android.os.Bundle;

import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldMviModule_ProvideAccountHoldItemFactory implements Factory<AccountHoldItem> {
  private final AccountHoldMviModule module;

  private final Provider<Bundle> bundleProvider;

  public AccountHoldMviModule_ProvideAccountHoldItemFactory(AccountHoldMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public AccountHoldItem get() {
    return provideAccountHoldItem(module, bundleProvider.get());
  }

  public static AccountHoldMviModule_ProvideAccountHoldItemFactory create(AccountHoldMviModule module,
      Provider<Bundle> bundleProvider) {
    return new AccountHoldMviModule_ProvideAccountHoldItemFactory(module, bundleProvider);
  }

  public static AccountHoldItem provideAccountHoldItem(AccountHoldMviModule instance,
      Bundle bundle) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideAccountHoldItem(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
