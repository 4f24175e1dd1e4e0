/*
 * Supplies an Observable<WebAppViewEvent> from
 * WebAppMviModule.provideConfigurationChangedObservable, combining the WebAppCoreDependencies with
 * an EventRelay. It shares its result type with MviObservableFactory, which uses the same module
 * and dependencies but no relay. get() resolves the dependencies first and the relay second, then
 * delegates to proxyRelayObservable.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.webapp.core.view.WebAppViewEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MviRelayObservableFactory implements Factory<Observable<WebAppViewEvent>> {
    public final WebAppMviModule module;

    public final Provider<WebAppCoreDependencies> actionProvider;

    /**
     * Supplies the EventRelay handed to the module. Whether repeated get() calls share one relay
     * depends on this provider, since nothing is stored here.
     */
    public final Provider<EventRelay> relayProvider;

    public MviRelayObservableFactory(WebAppMviModule module,
            Provider<WebAppCoreDependencies> actionProvider, Provider<EventRelay> relayProvider) {
        this.module = module;
        this.actionProvider = actionProvider;
        this.relayProvider = relayProvider;
    }

    public static MviRelayObservableFactory create(WebAppMviModule module,
            Provider<WebAppCoreDependencies> actionProvider, Provider<EventRelay> relayProvider) {
        return new MviRelayObservableFactory(module, actionProvider, relayProvider);
    }

    public static Observable<WebAppViewEvent> proxyRelayObservable(WebAppMviModule instance,
            WebAppCoreDependencies action, EventRelay relay) {
        // A null Observable from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(action, relay));
    }

    @Override
    public Observable<WebAppViewEvent> get() {
        return proxyRelayObservable(module, actionProvider.get(), relayProvider.get());
    }
}
