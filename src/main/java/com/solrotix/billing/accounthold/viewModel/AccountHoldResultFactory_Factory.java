/*
 * Constructs AccountHoldResultFactory from three providers. get() resolves each of them when
 * called and passes the values to newInstance, which calls the constructor directly, so every
 * get() yields a new result factory. The constructor and create() only keep references, and
 * nothing is resolved before get().
 */
package com.solrotix.billing.accounthold.viewModel;

import com.solrotix.billing.accounthold.AccountHoldAnalyticsService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountHoldResultFactory from the entitlement manager, the analytics service and OneID.
 */
public final class AccountHoldResultFactory_Factory implements Factory<AccountHoldResultFactory> {
  /**
   * Kept as a Provider rather than a resolved value, so the entitlement manager is obtained only
   * when get() runs and a singleton binding behind it is not forced into existence when this
   * factory is built.
   */
  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  private final Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public AccountHoldResultFactory_Factory(
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
    this.accountHoldAnalyticsServiceProvider = accountHoldAnalyticsServiceProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public AccountHoldResultFactory get() {
    // Providers are resolved left to right: entitlement manager, then analytics, then OneID. If
    // any provider throws, no result factory is built.
    return newInstance(userEntitlementManagerProvider.get(), accountHoldAnalyticsServiceProvider.get(), oneIdServiceProvider.get());
  }

  public static AccountHoldResultFactory_Factory create(
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new AccountHoldResultFactory_Factory(userEntitlementManagerProvider, accountHoldAnalyticsServiceProvider, oneIdServiceProvider);
  }

  public static AccountHoldResultFactory newInstance(
      BaseUserEntitlementManager userEntitlementManager,
      AccountHoldAnalyticsService accountHoldAnalyticsService, OneIdService oneIdService) {
    // The argument order matches the constructor: entitlement manager first, then analytics
    // service, then OneID.
    return new AccountHoldResultFactory(userEntitlementManager, accountHoldAnalyticsService, oneIdService);
  }
}
