/*
 * Builds an AccountHoldResultFactory by resolving three dependencies from providers and passing
 * them to AccountHoldViewModelModule.provideResultFactory. Those dependencies are an entitlement
 * manager, the analytics service and a OneIdService. Each get() resolves all three anew and
 * applies Dagger's not-null check to the module's result.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state apart from the module and three providers set once in the constructor, so
 * concurrent get() calls share nothing mutable here.
 */
public final class AccountHoldViewModelModule_ProvideResultFactoryFactory
    implements Factory<AccountHoldResultFactory> {
  private final AccountHoldViewModelModule module;

  /**
   * Provides the first module argument, a BaseUserEntitlementManager.
   */
  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  /**
   * Provides the AccountHoldAnalyticsService passed second. It is pulled through a provider, so
   * each get() receives whatever service that provider currently yields.
   */
  private final Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider;

  /**
   * Provides the OneIdService passed third.
   */
  private final Provider<OneIdService> oneIdServiceProvider;

  public AccountHoldViewModelModule_ProvideResultFactoryFactory(
      AccountHoldViewModelModule module,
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
    // Providers are queried in the order entitlement manager, analytics service, OneIdService,
    // following Java's left-to-right argument evaluation. Their positions must match the module
    // method's parameter order.
    return provideResultFactory(
        module,
        userEntitlementManagerProvider.get(),
        accountHoldAnalyticsServiceProvider.get(),
        oneIdServiceProvider.get());
  }

  public static AccountHoldViewModelModule_ProvideResultFactoryFactory create(
      AccountHoldViewModelModule module,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new AccountHoldViewModelModule_ProvideResultFactoryFactory(
        module,
        userEntitlementManagerProvider,
        accountHoldAnalyticsServiceProvider,
        oneIdServiceProvider);
  }

  public static AccountHoldResultFactory provideResultFactory(
      AccountHoldViewModelModule instance,
      BaseUserEntitlementManager userEntitlementManager,
      AccountHoldAnalyticsService accountHoldAnalyticsService,
      OneIdService oneIdService) {
    // Throws NullPointerException if the module returns null, so dependents always get a usable
    // result factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideResultFactory(
            userEntitlementManager, accountHoldAnalyticsService, oneIdService));
  }
}
