/*
 * Supplies a SideEffectFactory from SubscriptionsViewModelModule.provideSideEffectFactory. That
 * method takes no arguments, so this factory holds no providers and get() only calls the module.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.viewmodel.SideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSideEffectsFactory implements Factory<SideEffectFactory> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module;

    public SubscriptionsSideEffectsFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module) {
        this.module = module;
    }

    @Override
    public SideEffectFactory get() {
        return provideSideEffects(this.module);
    }

    public static SubscriptionsSideEffectsFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module) {
        return new SubscriptionsSideEffectsFactory(module);
    }

    /**
     * A null result from the module throws a NullPointerException. Each call asks the module
     * again, with no caching here.
     */
    public static SideEffectFactory provideSideEffects(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
    }
}
