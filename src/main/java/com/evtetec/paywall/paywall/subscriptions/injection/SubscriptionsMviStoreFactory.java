/*
 * Produces the MviSideEffectConsumer by passing the container dependencies and the
 * SubscriptionsActivity to SubscriptionsMviModule.provideRouter. get() resolves both providers,
 * dependencies first and then the activity. It hands the pair to the static provideRouter, which
 * rejects a null result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsMviStoreFactory implements Factory<MviSideEffectConsumer> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;
    /**
     * Typed as the concrete SubscriptionsActivity rather than a plain Activity, because the
     * module's provideRouter takes that type.
     */
    private final Provider<SubscriptionsActivity> activityProvider;

    public SubscriptionsMviStoreFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<SubscriptionsActivity> activityProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public MviSideEffectConsumer get() {
        return provideRouter(this.module, this.dependenciesProvider.get(), this.activityProvider.get());
    }

    public static SubscriptionsMviStoreFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<SubscriptionsActivity> activityProvider) {
        return new SubscriptionsMviStoreFactory(module, dependenciesProvider, activityProvider);
    }

    /**
     * The value the module's provideRouter returns is typed as MviSideEffectConsumer, so that is
     * what consumers inject. A null result throws a NullPointerException instead of reaching the
     * caller.
     */
    public static MviSideEffectConsumer provideRouter(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance, SubscriptionsContainerDependencies subscriptionsContainerDependencies, SubscriptionsActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(subscriptionsContainerDependencies, activity));
    }
}
