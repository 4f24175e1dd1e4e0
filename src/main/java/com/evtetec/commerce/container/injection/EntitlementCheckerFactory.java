package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.EntitlementChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the EntitlementChecker supplied by getDecisionEngineEntitlementUpdateAction. The value is
 * that update action.
 */
public final class EntitlementCheckerFactory implements Factory<EntitlementChecker> {
    public final CommerceContainerDependencies dependencies;

    public EntitlementCheckerFactory(CommerceContainerDependencies commerceContainerDependencies) {
        this.dependencies = commerceContainerDependencies;
    }

    public static EntitlementCheckerFactory create(CommerceContainerDependencies commerceContainerDependencies) {
        return new EntitlementCheckerFactory(commerceContainerDependencies);
    }

    public static EntitlementChecker getDecisionEngineEntitlementUpdateAction(CommerceContainerDependencies commerceContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(commerceContainerDependencies.getDecisionEngineEntitlementUpdateAction());
    }

    @Override // javax.inject.Provider
    public EntitlementChecker get() {
        return getDecisionEngineEntitlementUpdateAction(this.dependencies);
    }
}
