/*
 * Supplies a BaseCourier by handing the SubscriptionsContainerDependencies from its provider to
 * SubscriptionsMviModule.provideCourier. get() delegates to the static provideCourier, and create
 * is a shorthand for the constructor.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsCourierFactory implements Factory<BaseCourier> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;

    public SubscriptionsCourierFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public BaseCourier get() {
        return provideCourier(this.module, this.dependenciesProvider.get());
    }

    public static SubscriptionsCourierFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider) {
        return new SubscriptionsCourierFactory(module, dependenciesProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null. Nothing is cached here, so each
     * get() asks the module again, and whether the same courier comes back depends on the module
     * and the dependencies object.
     */
    public static BaseCourier provideCourier(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance, SubscriptionsContainerDependencies subscriptionsContainerDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideCourier(subscriptionsContainerDependencies));
    }
}
