/*
 * Dagger factory for the EntitlementStatusSource binding. get() returns what
 * CommerceContainerDependencies.getAccountHoldRepository yields, after a null check.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.entitlement.EntitlementStatusSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntitlementFactory implements Factory<EntitlementStatusSource> {
    public final CommerceContainerDependencies dependencies;

    public EntitlementFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static EntitlementFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new EntitlementFactory(commerceContainerDependencies);
    }

    /**
     * The getter called is getAccountHoldRepository, whose result is returned as an
     * EntitlementStatusSource. A null value throws NullPointerException through
     * checkNotNullFromProvides.
     */
    public static EntitlementStatusSource provideEntitlement(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getAccountHoldRepository());
    }

    @Override // javax.inject.Provider
    public EntitlementStatusSource get() {
        return provideEntitlement(this.dependencies);
    }
}
