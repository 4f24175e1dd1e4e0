package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Turns the EventRelay into the dismiss stream of ScreenAction. ScreenActionObservableFactory
 * yields the same type from the same relay type, but through provideNewIntentObservable.
 */
public final class ScreenRelayObservableFactory implements Factory<Observable<ScreenAction>> {
  public final ScreenMviModule module;

  public final Provider<EventRelay> relayProvider;

  public ScreenRelayObservableFactory(ScreenMviModule module,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ScreenAction> get() {
    return provideRelayObservable(module, relayProvider.get());
  }

  public static ScreenRelayObservableFactory create(ScreenMviModule module,
      Provider<EventRelay> relayProvider) {
    return new ScreenRelayObservableFactory(module, relayProvider);
  }

  public static Observable<ScreenAction> provideRelayObservable(ScreenMviModule instance,
      EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissObservable(relay));
  }
}
