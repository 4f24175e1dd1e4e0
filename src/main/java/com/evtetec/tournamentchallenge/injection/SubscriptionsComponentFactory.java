/*
 * Turns a SubscriptionsComponent.Builder into a SubscriptionsComponent through
 * SubscriptionsModule.provideSubscriptionsConfiguration.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsComponentFactory implements Factory<SubscriptionsComponent> {
    public final SubscriptionsModule module;
    /**
     * This holds a provider of the builder, not a builder, so a builder is fetched on each get.
     * Whether it is a new one each time depends on that provider.
     */
    public final Provider<SubscriptionsComponent.Builder> builder;

    public SubscriptionsComponentFactory(SubscriptionsModule module, Provider<SubscriptionsComponent.Builder> builder) {
        this.module = module;
        this.builder = builder;
    }

    @Override
    public SubscriptionsComponent get() {
        // The module receives the builder and returns the component. A null return fails through
        // Preconditions before it reaches the caller.
        return provideSubscriptionsConfiguration(module, builder.get());
    }

    public static SubscriptionsComponentFactory create(SubscriptionsModule module, Provider<SubscriptionsComponent.Builder> builder) {
        return new SubscriptionsComponentFactory(module, builder);
    }

    public static SubscriptionsComponent provideSubscriptionsConfiguration(SubscriptionsModule instance, SubscriptionsComponent.Builder builder) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsConfiguration(builder));
    }
}
