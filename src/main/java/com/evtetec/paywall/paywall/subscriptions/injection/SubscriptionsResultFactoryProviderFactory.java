/*
 * Supplies a SubscriptionsResultFactory, built by
 * SubscriptionsViewModelModule.provideResultFactory from the container dependencies. This is the
 * same type that SubscriptionsViewModelFactory takes as an input. get() resolves the dependencies
 * and calls the static provideResultFactory, which rejects a null result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsResultFactoryProviderFactory implements Factory<SubscriptionsResultFactory> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;

    public SubscriptionsResultFactoryProviderFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public SubscriptionsResultFactory get() {
        return provideResultFactory(this.module, this.dependenciesProvider.get());
    }

    public static SubscriptionsResultFactoryProviderFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider) {
        return new SubscriptionsResultFactoryProviderFactory(module, dependenciesProvider);
    }

    /**
     * Static entry point for callers that already hold a resolved dependencies object. It throws a
     * NullPointerException if the module returns null.
     */
    public static SubscriptionsResultFactory provideResultFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule instance, SubscriptionsContainerDependencies subscriptionsContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideResultFactory(subscriptionsContainerDependencies));
    }
}
