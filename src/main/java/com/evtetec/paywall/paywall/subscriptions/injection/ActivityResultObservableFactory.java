package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Yields the stream from the module's provideActivityResultObservable over the given relay. Its
 * type matches SubscriptionsEventStreamFactory's, so the two are told apart by factory, not by
 * type.
 */
public final class ActivityResultObservableFactory implements Factory<Observable<SubscriptionsIntent>> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;
    private final Provider<EventRelay> relayProvider;

    public ActivityResultObservableFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
    }

    @Override
    public Observable<SubscriptionsIntent> get() {
        return provideActivityResultObservable(this.module, this.relayProvider.get());
    }

    /**
     * Stores the module and relay provider only; the relay is fetched at get().
     */
    public static ActivityResultObservableFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
        return new ActivityResultObservableFactory(module, relayProvider);
    }

    public static Observable<SubscriptionsIntent> provideActivityResultObservable(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance, EventRelay relay) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivityResultObservable(relay));
    }
}
