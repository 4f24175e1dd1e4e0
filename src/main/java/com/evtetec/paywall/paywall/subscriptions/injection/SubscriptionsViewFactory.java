/*
 * Supplies a SubscriptionsIntent from SubscriptionsMviModule.provideDefaultIntent. That module
 * method takes no arguments, so the factory keeps only the module.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsViewFactory implements Factory<SubscriptionsIntent> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;

    public SubscriptionsViewFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module) {
        this.module = module;
    }

    @Override
    public SubscriptionsIntent get() {
        return provideDefaultIntent(this.module);
    }

    public static SubscriptionsViewFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module) {
        return new SubscriptionsViewFactory(module);
    }

    /**
     * A null intent throws a NullPointerException here. Each get() calls the module again, with no
     * caching.
     */
    public static SubscriptionsIntent provideDefaultIntent(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDefaultIntent());
    }
}
