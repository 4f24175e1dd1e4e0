/*
 * Produces an AccountHoldIntent by passing an AccountHoldItem to the MVI module's
 * provideViewState. get() pulls the item from its provider on each call and delegates to the
 * static proxy.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.view.AccountHoldIntent;
import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldScreenFactory implements Factory<AccountHoldIntent> {
    private final AccountHoldMviModule module;
    private final Provider<AccountHoldItem> accountHoldItemProvider;

    public AccountHoldScreenFactory(AccountHoldMviModule module, Provider<AccountHoldItem> provider) {
        this.module = module;
        this.accountHoldItemProvider = provider;
    }

    public static AccountHoldScreenFactory create(AccountHoldMviModule module, Provider<AccountHoldItem> provider) {
        return new AccountHoldScreenFactory(module, provider);
    }

    public static AccountHoldIntent proxyProvideViewState(AccountHoldMviModule module, AccountHoldItem accountHoldItem) {
        // A null AccountHoldIntent from the module raises a NullPointerException rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideViewState(accountHoldItem));
    }

    @Override
    public AccountHoldIntent get() {
        // Each call asks the item provider again, so the result is built from whatever item the
        // provider returns at that moment.
        return proxyProvideViewState(this.module, this.accountHoldItemProvider.get());
    }
}
