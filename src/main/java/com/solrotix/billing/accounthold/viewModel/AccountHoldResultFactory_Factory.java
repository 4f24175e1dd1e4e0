package com.solrotix.billing.accounthold.viewModel;

import com.solrotix.billing.accounthold.AccountHoldAnalyticsService;
import com.solrotix.billing.user.BaseUserEntitlementManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountHoldResultFactory from the entitlement manager and the analytics service.
 */
public final class AccountHoldResultFactory_Factory implements Factory<AccountHoldResultFactory> {
  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  private final Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider;

  public AccountHoldResultFactory_Factory(
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider) {
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
    this.accountHoldAnalyticsServiceProvider = accountHoldAnalyticsServiceProvider;
  }

  @Override
  public AccountHoldResultFactory get() {
    // Both providers are resolved on every get(). When bound through BamApplicationModule, the
    // entitlement manager is @Singleton, so all result factories share one instance.
    return newInstance(userEntitlementManagerProvider.get(), accountHoldAnalyticsServiceProvider.get());
  }

  public static AccountHoldResultFactory_Factory create(
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider) {
    return new AccountHoldResultFactory_Factory(userEntitlementManagerProvider, accountHoldAnalyticsServiceProvider);
  }

  public static AccountHoldResultFactory newInstance(
      BaseUserEntitlementManager userEntitlementManager,
      AccountHoldAnalyticsService accountHoldAnalyticsService) {
    // The argument order matches the constructor: entitlement manager first, then analytics
    // service.
    return new AccountHoldResultFactory(userEntitlementManager, accountHoldAnalyticsService);
  }
}
