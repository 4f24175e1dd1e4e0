package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Turns the EventRelay into the new intent stream of ScreenAction. It shares its type with
 * ScreenRelayObservableFactory, which reads the dismiss stream from the same relay type.
 */
public final class ScreenActionObservableFactory implements Factory<Observable<ScreenAction>> {
  public final ScreenMviModule module;

  public final Provider<EventRelay> relayProvider;

  public ScreenActionObservableFactory(ScreenMviModule module,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ScreenAction> get() {
    return provideActionObservable(module, relayProvider.get());
  }

  public static ScreenActionObservableFactory create(ScreenMviModule module,
      Provider<EventRelay> relayProvider) {
    return new ScreenActionObservableFactory(module, relayProvider);
  }

  public static Observable<ScreenAction> provideActionObservable(ScreenMviModule instance,
      EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewIntentObservable(relay));
  }
}
