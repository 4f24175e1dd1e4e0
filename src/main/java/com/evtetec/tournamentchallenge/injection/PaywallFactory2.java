package com.evtetec.tournamentchallenge.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces SubscriptionsComponent from a builder provider. A builder is fetched on every get(), so
 * the module always gets one straight from the provider rather than one kept here.
 */
public final class PaywallFactory2 implements Factory<SubscriptionsComponent> {
    public final SubscriptionsModule module;
    public final Provider<SubscriptionsComponent.Builder> builder;

    public PaywallFactory2(SubscriptionsModule module, Provider<SubscriptionsComponent.Builder> builder) {
        this.module = module;
        this.builder = builder;
    }

    @Override
    public SubscriptionsComponent get() {
        return providePaywall(module, builder.get());
    }

    public static PaywallFactory2 create(SubscriptionsModule module, Provider<SubscriptionsComponent.Builder> builder) {
        return new PaywallFactory2(module, builder);
    }

    public static SubscriptionsComponent providePaywall(SubscriptionsModule instance, SubscriptionsComponent.Builder builder) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsConfiguration(builder));
    }
}
