/*
 * Builds an AccountHoldAnalyticsService by handing the dependencies object to the view-model
 * module's provideAnalyticsService. get() resolves the dependencies from its provider and
 * delegates to the static proxy, which rejects a null result.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldAnalyticsServiceFactory implements Factory<AccountHoldAnalyticsService> {
    private final AccountHoldViewModelModule module;
    private final Provider<AccountHoldDependencies> dependenciesProvider;

    public AccountHoldAnalyticsServiceFactory(AccountHoldViewModelModule module, Provider<AccountHoldDependencies> dependencies) {
        this.module = module;
        this.dependenciesProvider = dependencies;
    }

    public static AccountHoldAnalyticsServiceFactory create(AccountHoldViewModelModule module, Provider<AccountHoldDependencies> dependencies) {
        return new AccountHoldAnalyticsServiceFactory(module, dependencies);
    }

    public static AccountHoldAnalyticsService proxyProvideAccountHoldAnalyticsService(AccountHoldViewModelModule module, AccountHoldDependencies dependencies) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // this method never hands back a null service.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsService(dependencies));
    }

    @Override
    public AccountHoldAnalyticsService get() {
        // The dependencies provider is queried on every call, and this class caches no service
        // between calls.
        return proxyProvideAccountHoldAnalyticsService(this.module, this.dependenciesProvider.get());
    }
}
