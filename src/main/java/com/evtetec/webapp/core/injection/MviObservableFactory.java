/*
 * Supplies an Observable<WebAppViewEvent> from
 * WebAppMviModule.provideApplicationLifecycleObservable, given the WebAppCoreDependencies.
 * MviRelayObservableFactory returns the same Observable<WebAppViewEvent> type, so the two bindings
 * cannot be told apart by type.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.view.WebAppViewEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MviObservableFactory implements Factory<Observable<WebAppViewEvent>> {
    public final WebAppMviModule module;

    public final Provider<WebAppCoreDependencies> actionProvider;

    public MviObservableFactory(WebAppMviModule module, Provider<WebAppCoreDependencies> actionProvider) {
        this.module = module;
        this.actionProvider = actionProvider;
    }

    public static MviObservableFactory create(WebAppMviModule module,
            Provider<WebAppCoreDependencies> actionProvider) {
        return new MviObservableFactory(module, actionProvider);
    }

    public static Observable<WebAppViewEvent> proxyObservable(WebAppMviModule instance,
            WebAppCoreDependencies action) {
        // A null Observable throws NullPointerException here. This class only obtains the stream
        // and never subscribes to it.
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleObservable(action));
    }

    @Override
    public Observable<WebAppViewEvent> get() {
        return proxyObservable(module, actionProvider.get());
    }
}
