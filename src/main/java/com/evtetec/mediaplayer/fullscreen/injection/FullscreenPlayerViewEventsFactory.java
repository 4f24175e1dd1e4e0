/*
 * Supplies an Observable of FullscreenViewState from an EventRelay. get fetches the relay, and
 * provideViewEvents hands it to the module's provideConfigurationChangedObservable, whose result
 * is null-checked.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FullscreenPlayerViewEventsFactory implements Factory<Observable<FullscreenViewState>> {
  public final FullscreenPlayerMviModule module;

  /**
   * Source of the EventRelay given to the module on each get.
   */
  public final Provider<EventRelay> relayProvider;

  public FullscreenPlayerViewEventsFactory(FullscreenPlayerMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<FullscreenViewState> get() {
    return provideViewEvents(module, relayProvider.get());
  }

  public static FullscreenPlayerViewEventsFactory create(FullscreenPlayerMviModule module,
      Provider<EventRelay> relayProvider) {
    return new FullscreenPlayerViewEventsFactory(module, relayProvider);
  }

  /**
   * The module method called is provideConfigurationChangedObservable. The relay is passed on as
   * received, and a null Observable from the module throws NullPointerException.
   */
  public static Observable<FullscreenViewState> provideViewEvents(FullscreenPlayerMviModule instance,
      EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(relay));
  }
}
