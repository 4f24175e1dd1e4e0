/*
 * Wires the dismiss stream. Each get() takes an EventRelay from its provider, and
 * ScreenMviModule.provideDismissRelayObservable turns it into an Observable of ScreenAction. A
 * null result is rejected.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies the Observable<ScreenAction> that the module builds from the EventRelay, once for
 * each get().
 */
public final class ScreenMviModule_ProvideDismissRelayObservableFactory implements Factory<Observable<ScreenAction>> {
  private final ScreenMviModule module;

  private final Provider<EventRelay> relayProvider;

  public ScreenMviModule_ProvideDismissRelayObservableFactory(ScreenMviModule module,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ScreenAction> get() {
    // The relay is fetched on every call. Whether two Observables wrap the same relay depends on
    // how the EventRelay binding is scoped.
    return provideDismissRelayObservable(module, relayProvider.get());
  }

  public static ScreenMviModule_ProvideDismissRelayObservableFactory create(
      ScreenMviModule module, Provider<EventRelay> relayProvider) {
    return new ScreenMviModule_ProvideDismissRelayObservableFactory(module, relayProvider);
  }

  public static Observable<ScreenAction> provideDismissRelayObservable(ScreenMviModule instance,
      EventRelay relay) {
    // A module that returns null causes NullPointerException here. Callers that already have a
    // relay can use this static form and skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideDismissRelayObservable(relay));
  }
}
