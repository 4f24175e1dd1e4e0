package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no providers: the intent comes from the module's initialIntent alone.
 * SubscriptionsViewFactory provides the same type from defaultIntent, so the two are told apart by
 * factory.
 */
public final class InitialIntentFactory implements Factory<SubscriptionsIntent> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;

    public InitialIntentFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module) {
        this.module = module;
    }

    @Override
    public SubscriptionsIntent get() {
        return initialIntent(this.module);
    }

    public static InitialIntentFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module) {
        return new InitialIntentFactory(module);
    }

    public static SubscriptionsIntent initialIntent(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.initialIntent());
    }
}
