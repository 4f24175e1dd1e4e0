/*
 * On each get, pulls a BaseUserEntitlementManager, an AccountHoldAnalyticsService and a
 * OneIdService from their providers and hands all three to the module's provideResultFactory. The
 * constructor and create only store the four references, and no provider is touched until get
 * runs. The module's result is checked for null before it is returned, and nothing is cached
 * between calls.
 */
package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.AccountHoldAnalyticsService;
import com.solrotix.billing.accounthold.viewModel.AccountHoldResultFactory;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AccountHoldResultFactory, built by the module from a user entitlement manager, an
 * analytics service and OneID.
 */
public final class AccountHoldViewModelModule_ProvideResultFactoryFactory implements Factory<AccountHoldResultFactory> {
  private final AccountHoldViewModelModule module;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  private final Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public AccountHoldViewModelModule_ProvideResultFactoryFactory(AccountHoldViewModelModule module,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    this.module = module;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
    this.accountHoldAnalyticsServiceProvider = accountHoldAnalyticsServiceProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public AccountHoldResultFactory get() {
    // The providers are called on each get, in the module method's parameter order.
    return provideResultFactory(module, userEntitlementManagerProvider.get(), accountHoldAnalyticsServiceProvider.get(), oneIdServiceProvider.get());
  }

  /**
   * Does the same as the constructor. Because it takes Providers rather than instances, each
   * dependency is resolved only when get runs.
   */
  public static AccountHoldViewModelModule_ProvideResultFactoryFactory create(
      AccountHoldViewModelModule module,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new AccountHoldViewModelModule_ProvideResultFactoryFactory(module, userEntitlementManagerProvider, accountHoldAnalyticsServiceProvider, oneIdServiceProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand. The module
   * builds the result, and checkNotNull turns a null into a NullPointerException with this
   * message.
   */
  public static AccountHoldResultFactory provideResultFactory(AccountHoldViewModelModule instance,
      BaseUserEntitlementManager userEntitlementManager,
      AccountHoldAnalyticsService accountHoldAnalyticsService, OneIdService oneIdService) {
    return Preconditions.checkNotNull(instance.provideResultFactory(userEntitlementManager, accountHoldAnalyticsService, oneIdService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
