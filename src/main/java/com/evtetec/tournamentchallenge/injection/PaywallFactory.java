/*
 * Supplies the AccountLinkContextBuilder from PaywallModule2.providePaywall, with no other inputs.
 * get() forwards to the static providePaywall.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.AccountLinkContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallFactory implements Factory<AccountLinkContextBuilder> {
    public final PaywallModule2 module;

    public PaywallFactory(PaywallModule2 module) {
        this.module = module;
    }

    public static PaywallFactory create(PaywallModule2 module) {
        return new PaywallFactory(module);
    }

    public static AccountLinkContextBuilder providePaywall(PaywallModule2 module) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.providePaywall());
    }

    @Override // javax.inject.Provider
    public AccountLinkContextBuilder get() {
        // Calls the module on every invocation; nothing is cached.
        return providePaywall(module);
    }
}
