/*
 * Produces the Breadcrumber by giving the dependencies object to the MVI module's
 * provideBreadCrumber. get() fetches the dependencies per call and routes through the static
 * proxy, which refuses a null Breadcrumber.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BreadCrumberFactory implements Factory<Breadcrumber> {
    private final AccountHoldMviModule module;
    private final Provider<AccountHoldDependencies> dependenciesProvider;

    public BreadCrumberFactory(AccountHoldMviModule module, Provider<AccountHoldDependencies> dependencies) {
        this.module = module;
        this.dependenciesProvider = dependencies;
    }

    public static BreadCrumberFactory create(AccountHoldMviModule module, Provider<AccountHoldDependencies> dependencies) {
        return new BreadCrumberFactory(module, dependencies);
    }

    public static Breadcrumber proxyProvideBreadCrumber(AccountHoldMviModule accountHoldMviModule, AccountHoldDependencies dependencies) {
        // A null return from provideBreadCrumber becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(accountHoldMviModule.provideBreadCrumber(dependencies));
    }

    @Override
    public Breadcrumber get() {
        // Nothing is cached, so repeated calls ask the module again each time.
        return proxyProvideBreadCrumber(this.module, this.dependenciesProvider.get());
    }
}
