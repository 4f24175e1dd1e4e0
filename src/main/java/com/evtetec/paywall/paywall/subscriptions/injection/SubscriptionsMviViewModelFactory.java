/*
 * Supplies a Breadcrumber by passing the container dependencies from its provider to
 * SubscriptionsMviModule.provideViewModelFactory. get() forwards to the static method of the same
 * name, which null-checks the result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsMviViewModelFactory implements Factory<Breadcrumber> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;

    public SubscriptionsMviViewModelFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Breadcrumber get() {
        return provideViewModelFactory(this.module, this.dependenciesProvider.get());
    }

    public static SubscriptionsMviViewModelFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider) {
        return new SubscriptionsMviViewModelFactory(module, dependenciesProvider);
    }

    /**
     * The value produced and checked here is typed Breadcrumber, so consumers inject Breadcrumber.
     * A null return from the module throws a NullPointerException, and no value is cached between
     * calls.
     */
    public static Breadcrumber provideViewModelFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance, SubscriptionsContainerDependencies subscriptionsContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(subscriptionsContainerDependencies));
    }
}
