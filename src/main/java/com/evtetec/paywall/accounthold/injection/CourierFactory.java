/*
 * Supplies a BaseCourier from the MVI module's provideCourier, fed with the dependencies object.
 * get() resolves the dependencies on each call and delegates to the static proxy, which rejects
 * null.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierFactory implements Factory<BaseCourier> {
    private final AccountHoldMviModule module;
    private final Provider<AccountHoldDependencies> dependenciesProvider;

    public CourierFactory(AccountHoldMviModule module, Provider<AccountHoldDependencies> dependencies) {
        this.module = module;
        this.dependenciesProvider = dependencies;
    }

    public static CourierFactory create(AccountHoldMviModule accountHoldMviModule, Provider<AccountHoldDependencies> dependencies) {
        return new CourierFactory(accountHoldMviModule, dependencies);
    }

    public static BaseCourier proxyProvideCourier(AccountHoldMviModule accountHoldMviModule, AccountHoldDependencies dependencies) {
        // The module must not return null; otherwise checkNotNullFromProvides throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(accountHoldMviModule.provideCourier(dependencies));
    }

    @Override
    public BaseCourier get() {
        // Each call reaches the module again, and this class keeps no courier between calls.
        return proxyProvideCourier(this.module, this.dependenciesProvider.get());
    }
}
