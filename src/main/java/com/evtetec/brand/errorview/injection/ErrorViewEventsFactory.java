/*
 * Dagger factory for the Observable<ErrorViewIntent> stream. get() fetches a LifecycleEventRelay
 * from its provider and hands it to ErrorViewMviModule.provideLifecycleObservable. No instance is
 * kept, so each get() asks the provider and the module again.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.view.ErrorViewIntent;
import com.evtetec.mvi.relay.LifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ErrorViewEventsFactory implements Factory<Observable<ErrorViewIntent>> {
    public final ErrorViewMviModule module;
    public final Provider<LifecycleEventRelay> relayProvider;

    public ErrorViewEventsFactory(ErrorViewMviModule module, Provider<LifecycleEventRelay> relayProvider) {
        this.module = module;
        this.relayProvider = relayProvider;
    }

    public static ErrorViewEventsFactory create(ErrorViewMviModule errorViewMviModule, Provider<LifecycleEventRelay> provider) {
        return new ErrorViewEventsFactory(errorViewMviModule, provider);
    }

    /**
     * The module method called is provideLifecycleObservable, not one named after this factory. A
     * null Observable from it is rejected with a NullPointerException by checkNotNullFromProvides.
     */
    public static Observable<ErrorViewIntent> provideErrorViewEvents(ErrorViewMviModule errorViewMviModule, LifecycleEventRelay lifecycleEventRelay) {
        return Preconditions.checkNotNullFromProvides(errorViewMviModule.provideLifecycleObservable(lifecycleEventRelay));
    }

    @Override
    public Observable<ErrorViewIntent> get() {
        return provideErrorViewEvents(this.module, this.relayProvider.get());
    }
}
