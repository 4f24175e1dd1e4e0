/*
 * Dagger factory yielding an Observable<ViewState>. get() resolves an EventRelay and passes it to
 * CommerceContainerMviModule.provideBackPressedObservable. ContainerViewEventsFactory produces the
 * same Observable<ViewState> type, but from a different relay type and module method. Each get()
 * fetches the relay again.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.ViewState;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ContainerRelayEventsFactory implements Factory<Observable<ViewState>> {
    public final CommerceContainerMviModule module;
    public final Provider<EventRelay> relayProvider;

    public ContainerRelayEventsFactory(CommerceContainerMviModule commerceContainerMviModule, Provider<EventRelay> provider) {
        this.module = commerceContainerMviModule;
        this.relayProvider = provider;
    }

    public static ContainerRelayEventsFactory create(CommerceContainerMviModule commerceContainerMviModule, Provider<EventRelay> provider) {
        return new ContainerRelayEventsFactory(commerceContainerMviModule, provider);
    }

    /**
     * Delegates to provideBackPressedObservable. A null stream from the module throws
     * NullPointerException via checkNotNullFromProvides before it can reach subscribers.
     */
    public static Observable<ViewState> provideContainerRelayEvents(CommerceContainerMviModule commerceContainerMviModule, EventRelay eventRelay) {
        return Preconditions.checkNotNullFromProvides(commerceContainerMviModule.provideBackPressedObservable(eventRelay));
    }

    @Override // javax.inject.Provider
    public Observable<ViewState> get() {
        return provideContainerRelayEvents(this.module, this.relayProvider.get());
    }
}
