/*
 * Produces the AccountHoldItem by passing a Bundle from its provider to the MVI module's
 * getAccountHoldItem. get() delegates to the static proxy, which fails fast on a null item.
 */
package com.evtetec.paywall.accounthold.injection;

import android.os.Bundle;

import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldItemFactory implements Factory<AccountHoldItem> {
    private final AccountHoldMviModule module;
    private final Provider<Bundle> bundleProvider;

    public AccountHoldItemFactory(AccountHoldMviModule module, Provider<Bundle> provider) {
        this.module = module;
        this.bundleProvider = provider;
    }

    public static AccountHoldItemFactory create(AccountHoldMviModule module, Provider<Bundle> provider) {
        return new AccountHoldItemFactory(module, provider);
    }

    public static AccountHoldItem proxyProvideAccountHoldItem(AccountHoldMviModule module, Bundle bundle) {
        // A null item from the module raises a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.getAccountHoldItem(bundle));
    }

    @Override
    public AccountHoldItem get() {
        // A Bundle is requested from the provider on every call before the module reads it.
        return proxyProvideAccountHoldItem(this.module, this.bundleProvider.get());
    }
}
