/*
 * Supplies an AccountHoldSubcomponent by handing an AccountHoldSubcomponent.Builder from its
 * provider to AccountHoldInjectionModule.provideAccountHoldSubcomponent. get() fetches a builder
 * on each call and delegates to the static method, which can also be used with a builder already
 * in hand.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldModuleFactory implements Factory<AccountHoldSubcomponent> {
    public final AccountHoldInjectionModule module;
    public final Provider<AccountHoldSubcomponent.Builder> builderProvider;

    public AccountHoldModuleFactory(AccountHoldInjectionModule module,
            Provider<AccountHoldSubcomponent.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static AccountHoldModuleFactory create(AccountHoldInjectionModule module,
            Provider<AccountHoldSubcomponent.Builder> builderProvider) {
        return new AccountHoldModuleFactory(module, builderProvider);
    }

    public static AccountHoldSubcomponent provideAccountHoldSubcomponent(AccountHoldInjectionModule module,
            AccountHoldSubcomponent.Builder builder) {
        // If the module returns a null subcomponent, a NullPointerException is thrown here instead
        // of null reaching injection sites.
        return Preconditions.checkNotNullFromProvides(module.provideAccountHoldSubcomponent(builder));
    }

    @Override // javax.inject.Provider
    public AccountHoldSubcomponent get() {
        return provideAccountHoldSubcomponent(module, builderProvider.get());
    }
}
