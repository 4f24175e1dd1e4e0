/*
 * Builds the AccountHoldAnalyticsService from a Courier obtained through a provider, delegating to
 * AccountHoldViewModelModule.provideAccountHoldAnalyticsService. The Courier is resolved on each
 * get(), and the module's result must not be null.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.courier.Courier;
import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldViewModelModule_ProvideAccountHoldAnalyticsServiceFactory
    implements Factory<AccountHoldAnalyticsService> {
  private final AccountHoldViewModelModule module;

  private final Provider<Courier> courierProvider;

  public AccountHoldViewModelModule_ProvideAccountHoldAnalyticsServiceFactory(
      AccountHoldViewModelModule module, Provider<Courier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  @Override
  public AccountHoldAnalyticsService get() {
    // The factory does no caching, so each call asks the module to build a service from the
    // Courier the provider yields at that point.
    return provideAccountHoldAnalyticsService(module, courierProvider.get());
  }

  public static AccountHoldViewModelModule_ProvideAccountHoldAnalyticsServiceFactory create(
      AccountHoldViewModelModule module, Provider<Courier> courierProvider) {
    return new AccountHoldViewModelModule_ProvideAccountHoldAnalyticsServiceFactory(
        module, courierProvider);
  }

  public static AccountHoldAnalyticsService provideAccountHoldAnalyticsService(
      AccountHoldViewModelModule instance, Courier courier) {
    // A null service from the module causes a NullPointerException here rather than in later
    // analytics calls.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountHoldAnalyticsService(courier));
  }
}
