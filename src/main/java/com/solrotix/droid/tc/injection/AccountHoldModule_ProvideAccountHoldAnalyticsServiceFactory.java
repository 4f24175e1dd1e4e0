/*
 * Supplies AccountHoldAnalyticsService to Dagger by delegating to the held AccountHoldModule.
 * get() and the static provideAccountHoldAnalyticsService take the same path, and create() only
 * wraps the module in a new factory.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.billing.accounthold.AccountHoldAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHoldModule_ProvideAccountHoldAnalyticsServiceFactory implements Factory<AccountHoldAnalyticsService> {
  private final AccountHoldModule module;

  public AccountHoldModule_ProvideAccountHoldAnalyticsServiceFactory(AccountHoldModule module) {
    this.module = module;
  }

  @Override
  public AccountHoldAnalyticsService get() {
    return provideAccountHoldAnalyticsService(module);
  }

  public static AccountHoldModule_ProvideAccountHoldAnalyticsServiceFactory create(
      AccountHoldModule module) {
    return new AccountHoldModule_ProvideAccountHoldAnalyticsServiceFactory(module);
  }

  public static AccountHoldAnalyticsService provideAccountHoldAnalyticsService(
      AccountHoldModule instance) {
    // If the module returns null, the check turns it into a NullPointerException carrying this
    // message, so consumers never receive null.
    return Preconditions.checkNotNull(instance.provideAccountHoldAnalyticsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
