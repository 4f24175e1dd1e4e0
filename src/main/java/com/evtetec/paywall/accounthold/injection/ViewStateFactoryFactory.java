/*
 * Supplies an AccountHoldViewStateFactory from the view-model module's no-argument
 * provideViewStateFactory. With no providers to resolve, get() just forwards the module to the
 * static proxy.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStateFactoryFactory implements Factory<AccountHoldViewStateFactory> {
    private final AccountHoldViewModelModule module;

    public ViewStateFactoryFactory(AccountHoldViewModelModule module) {
        this.module = module;
    }

    public static ViewStateFactoryFactory create(AccountHoldViewModelModule module) {
        return new ViewStateFactoryFactory(module);
    }

    /**
     * This method shares its name with the proxy in AccountHoldScreenFactory, but it calls
     * provideViewStateFactory on the view-model module, not provideViewState on the MVI module.
     */
    public static AccountHoldViewStateFactory proxyProvideViewState(AccountHoldViewModelModule module) {
        // A null factory from the module raises a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideViewStateFactory());
    }

    @Override
    public AccountHoldViewStateFactory get() {
        return proxyProvideViewState(this.module);
    }
}
