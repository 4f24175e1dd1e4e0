/*
 * Resolves the EventRelay only when get() runs, so constructing the factory never touches the
 * relay's provider. The module instance is kept and reused for every call, and the static method
 * adds a null check on the stream the module returns.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies the Observable<SubscriptionsIntent> that the module's
 * provideConfigurationChangedObservable builds from the event relay.
 * ActivityResultObservableFactory yields the same type from the same relay through a different
 * module method.
 */
public final class SubscriptionsEventStreamFactory implements Factory<Observable<SubscriptionsIntent>> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;
    private final Provider<EventRelay> relayProvider;

    public SubscriptionsEventStreamFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
    }

    @Override
    public Observable<SubscriptionsIntent> get() {
        // Nothing is cached here, so two get() calls each invoke the module method with whatever
        // relay the provider returns at that moment.
        return provideEventStream(this.module, this.relayProvider.get());
    }

    public static SubscriptionsEventStreamFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
        return new SubscriptionsEventStreamFactory(module, relayProvider);
    }

    /**
     * The name differs from the module method it calls, so someone tracing
     * provideConfigurationChangedObservable has to look here. A null stream fails at once with a
     * NullPointerException instead of failing later at subscription.
     */
    public static Observable<SubscriptionsIntent> provideEventStream(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance, EventRelay relay) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(relay));
    }
}
