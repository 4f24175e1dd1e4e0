/*
 * Supplies an Observable of RefreshEvent by passing the EventRelay to
 * SubscriptionsViewModule.provideUpNavigationRelay. Unlike the stream factory backed by the Mvi
 * module, this one is backed by the view module and its element type is RefreshEvent, not
 * SubscriptionsIntent.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.RefreshEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SubscriptionsRelayEventStreamFactory implements Factory<Observable<RefreshEvent>> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module;
    private final Provider<EventRelay> relayProvider;

    public SubscriptionsRelayEventStreamFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module, Provider<EventRelay> relayProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
    }

    @Override
    public Observable<RefreshEvent> get() {
        return provideRelayEventStream(this.module, this.relayProvider.get());
    }

    public static SubscriptionsRelayEventStreamFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module, Provider<EventRelay> relayProvider) {
        return new SubscriptionsRelayEventStreamFactory(module, relayProvider);
    }

    /**
     * The relay is resolved on each get() and the returned stream is null-checked. A null
     * Observable throws a NullPointerException here instead of failing later at subscription time.
     */
    public static Observable<RefreshEvent> provideRelayEventStream(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule instance, EventRelay relay) {
        return Preconditions.checkNotNullFromProvides(instance.provideUpNavigationRelay(relay));
    }
}
