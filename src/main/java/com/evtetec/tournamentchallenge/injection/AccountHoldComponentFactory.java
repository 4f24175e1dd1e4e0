/*
 * Supplies AccountHoldDependencies for Dagger by combining five values through
 * AccountHoldInjectionModule.provideAccountHoldComponent: a TelemetrySubcomponent,
 * BaseUserEntitlementManager, OneIdService, AccountHoldSubcomponent and HomeHandler. The factory
 * holds the module and one Provider per input. get() pulls each input from its provider and hands
 * them all to the static provideAccountHold, which calls the module and rejects a null result. The
 * static method can also be called directly with ready-made values, which skips the providers.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.navigation.HomeHandler;
import com.evtetec.paywall.accounthold.injection.AccountHoldDependencies;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldComponentFactory implements Factory<AccountHoldDependencies> {
    public final AccountHoldInjectionModule module;
    /**
     * Supplies the TelemetrySubcomponent, which is the first value passed to the module.
     */
    public final Provider<TelemetrySubcomponent> routerProvider;
    public final Provider<BaseUserEntitlementManager> entitlementProvider;
    public final Provider<OneIdService> oneIdProvider;
    public final Provider<AccountHoldSubcomponent> accountHoldProvider;
    public final Provider<HomeHandler> navigatorProvider;

    public AccountHoldComponentFactory(AccountHoldInjectionModule module,
            Provider<TelemetrySubcomponent> routerProvider,
            Provider<BaseUserEntitlementManager> entitlementProvider,
            Provider<OneIdService> oneIdProvider,
            Provider<AccountHoldSubcomponent> accountHoldProvider,
            Provider<HomeHandler> navigatorProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.entitlementProvider = entitlementProvider;
        this.oneIdProvider = oneIdProvider;
        this.accountHoldProvider = accountHoldProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static AccountHoldComponentFactory create(AccountHoldInjectionModule module,
            Provider<TelemetrySubcomponent> routerProvider,
            Provider<BaseUserEntitlementManager> entitlementProvider,
            Provider<OneIdService> oneIdProvider,
            Provider<AccountHoldSubcomponent> accountHoldProvider,
            Provider<HomeHandler> navigatorProvider) {
        return new AccountHoldComponentFactory(module, routerProvider, entitlementProvider,
                oneIdProvider, accountHoldProvider, navigatorProvider);
    }

    public static AccountHoldDependencies provideAccountHold(AccountHoldInjectionModule module,
            TelemetrySubcomponent telemetrySubcomponent,
            BaseUserEntitlementManager entitlementManager, OneIdService oneIdService,
            AccountHoldSubcomponent accountHoldSubcomponent, HomeHandler homeHandler) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive null from this binding.
        return Preconditions.checkNotNullFromProvides(module.provideAccountHoldComponent(telemetrySubcomponent, entitlementManager,
                oneIdService, accountHoldSubcomponent, homeHandler));
    }

    @Override // javax.inject.Provider
    public AccountHoldDependencies get() {
        // Each call asks all five providers for a value, left to right in argument order, before
        // the module runs. No result is cached here, so repeated calls run the module again.
        return provideAccountHold(module, routerProvider.get(), entitlementProvider.get(),
                oneIdProvider.get(), accountHoldProvider.get(), navigatorProvider.get());
    }
}
