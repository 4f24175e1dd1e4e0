/*
 * Supplies a ViewStateFactory from SubscriptionsViewModelModule.provideViewStateFactory. That
 * method needs no arguments, so only the module is held.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.viewmodel.ViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsViewStateFactory implements Factory<ViewStateFactory> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module;

    public SubscriptionsViewStateFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module) {
        this.module = module;
    }

    @Override
    public ViewStateFactory get() {
        return provideViewState(this.module);
    }

    public static SubscriptionsViewStateFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module) {
        return new SubscriptionsViewStateFactory(module);
    }

    /**
     * Throws a NullPointerException if the module returns null. Nothing is cached, so each get()
     * calls the module again.
     */
    public static ViewStateFactory provideViewState(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory());
    }
}
