package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.AccountHoldAnalyticsService;
import com.solrotix.billing.accounthold.viewModel.AccountHoldResultFactory;
import com.solrotix.billing.user.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AccountHoldResultFactory, built by the module from a user entitlement manager and an
 * analytics service.
 */
public final class AccountHoldViewModelModule_ProvideResultFactoryFactory implements Factory<AccountHoldResultFactory> {
  private final AccountHoldViewModelModule module;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  private final Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider;

  public AccountHoldViewModelModule_ProvideResultFactoryFactory(AccountHoldViewModelModule module,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider) {
    this.module = module;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
    this.accountHoldAnalyticsServiceProvider = accountHoldAnalyticsServiceProvider;
  }

  @Override
  public AccountHoldResultFactory get() {
    // Both providers are called on each get, the entitlement manager first and the analytics
    // service second.
    return provideResultFactory(module, userEntitlementManagerProvider.get(), accountHoldAnalyticsServiceProvider.get());
  }

  /**
   * Only wraps the module and the providers; nothing is resolved until get is called.
   */
  public static AccountHoldViewModelModule_ProvideResultFactoryFactory create(
      AccountHoldViewModelModule module,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider) {
    return new AccountHoldViewModelModule_ProvideResultFactoryFactory(module, userEntitlementManagerProvider, accountHoldAnalyticsServiceProvider);
  }

  public static AccountHoldResultFactory provideResultFactory(AccountHoldViewModelModule instance,
      BaseUserEntitlementManager userEntitlementManager,
      AccountHoldAnalyticsService accountHoldAnalyticsService) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideResultFactory(userEntitlementManager, accountHoldAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
