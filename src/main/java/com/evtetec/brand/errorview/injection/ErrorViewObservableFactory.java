/*
 * Dagger factory for the Observable of ErrorViewIntent values that ErrorViewMviModule derives from
 * an EventRelay.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.view.ErrorViewIntent;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ErrorViewObservableFactory implements Factory<Observable<ErrorViewIntent>> {
    public final ErrorViewMviModule mviModule;
    public final Provider<EventRelay> relayProvider;

    public ErrorViewObservableFactory(ErrorViewMviModule mviModule, Provider<EventRelay> relayProvider) {
        this.mviModule = mviModule;
        this.relayProvider = relayProvider;
    }

    public static ErrorViewObservableFactory create(ErrorViewMviModule mviModule, Provider<EventRelay> relayProvider) {
        return new ErrorViewObservableFactory(mviModule, relayProvider);
    }

    public static Observable<ErrorViewIntent> provideConfigurationChangedObservable(ErrorViewMviModule mviModule,
            EventRelay relay) {
        // The module builds the observable from the relay; a null result is rejected with an
        // exception.
        return Preconditions.checkNotNullFromProvides(mviModule.provideConfigurationChangedObservable(relay));
    }

    @Override
    public Observable<ErrorViewIntent> get() {
        // Each get() fetches the relay from its provider and asks the module again, so repeated
        // calls may return distinct Observable instances.
        return provideConfigurationChangedObservable(this.mviModule, this.relayProvider.get());
    }
}
