/*
 * Supplies an Observable of ClearEvent from an EventRelay. get fetches the relay, and
 * provideRelayObservable hands it to the module's provideUiEvents, whose result is null-checked
 * before it is returned.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mvi.relay.ClearEvent;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FullscreenPlayerRelayObservableFactory implements Factory<Observable<ClearEvent>> {
  public final FullscreenPlayerMviModule module;

  public final Provider<EventRelay> relayProvider;

  public FullscreenPlayerRelayObservableFactory(FullscreenPlayerMviModule module,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ClearEvent> get() {
    return provideRelayObservable(module, relayProvider.get());
  }

  public static FullscreenPlayerRelayObservableFactory create(FullscreenPlayerMviModule module,
      Provider<EventRelay> relayProvider) {
    return new FullscreenPlayerRelayObservableFactory(module, relayProvider);
  }

  /**
   * The module method called is provideUiEvents, not one named after this method, so renaming that
   * module method means updating this call. A null Observable throws NullPointerException.
   */
  public static Observable<ClearEvent> provideRelayObservable(FullscreenPlayerMviModule instance,
      EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiEvents(relay));
  }
}
