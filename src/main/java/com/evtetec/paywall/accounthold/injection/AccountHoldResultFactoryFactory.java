/*
 * Supplies an AccountHoldResultFactory that the view-model module builds from two inputs: the
 * dependencies object and the analytics service. get() resolves both providers and hands the
 * values to the static proxy, which forbids a null result.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldResultFactoryFactory implements Factory<AccountHoldResultFactory> {
    private final AccountHoldViewModelModule module;
    private final Provider<AccountHoldDependencies> dependenciesProvider;
    /**
     * Because this field holds a provider rather than an instance, the analytics service is
     * obtained only when get() runs, not when this factory is constructed.
     */
    private final Provider<AccountHoldAnalyticsService> accountHoldAnalyticsServiceProvider;

    public AccountHoldResultFactoryFactory(AccountHoldViewModelModule module, Provider<AccountHoldDependencies> dependencies, Provider<AccountHoldAnalyticsService> analyticsService) {
        this.module = module;
        this.dependenciesProvider = dependencies;
        this.accountHoldAnalyticsServiceProvider = analyticsService;
    }

    public static AccountHoldResultFactoryFactory create(AccountHoldViewModelModule module, Provider<AccountHoldDependencies> dependencies, Provider<AccountHoldAnalyticsService> analyticsService) {
        return new AccountHoldResultFactoryFactory(module, dependencies, analyticsService);
    }

    public static AccountHoldResultFactory proxyProvideAccountHoldResultFactory(AccountHoldViewModelModule module, AccountHoldDependencies dependencies, AccountHoldAnalyticsService analyticsService) {
        // The module must return a non-null factory; a null makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideResultFactory(dependencies, analyticsService));
    }

    @Override
    public AccountHoldResultFactory get() {
        // Java evaluates arguments left to right, so the dependencies are resolved before the
        // analytics service, and a throwing dependencies provider means the analytics provider is
        // never called.
        return proxyProvideAccountHoldResultFactory(this.module, this.dependenciesProvider.get(), this.accountHoldAnalyticsServiceProvider.get());
    }
}
