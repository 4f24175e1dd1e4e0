package com.evtetec.commerce.container.injection;

import com.evtetec.entitlement.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes through the EntitlementRepository from the dependencies. Because of the wildcard type,
 * callers see no concrete type argument.
 */
public final class EntitlementRepositoryFactory implements Factory<EntitlementRepository<?>> {
    public final CommerceContainerDependencies dependencies;

    public EntitlementRepositoryFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static EntitlementRepositoryFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new EntitlementRepositoryFactory(commerceContainerDependencies);
    }

    public static EntitlementRepository<?> getEntitlementRepository(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getEntitlementRepository());
    }

    @Override // javax.inject.Provider
    public EntitlementRepository<?> get() {
        return getEntitlementRepository(this.dependencies);
    }
}
