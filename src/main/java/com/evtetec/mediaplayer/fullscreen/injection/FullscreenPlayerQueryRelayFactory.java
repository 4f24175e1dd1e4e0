/*
 * Supplies an Observable of RefreshEvent taken from an EventRelay. get obtains the relay from
 * relayProvider and passes it to provideRelayEvents, which calls the module's provideRelayEvents
 * and null-checks the returned Observable.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.RefreshEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FullscreenPlayerQueryRelayFactory implements Factory<Observable<RefreshEvent>> {
  public final FullscreenPlayerMviModule module;

  public final Provider<EventRelay> relayProvider;

  public FullscreenPlayerQueryRelayFactory(FullscreenPlayerMviModule module,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<RefreshEvent> get() {
    return provideRelayEvents(module, relayProvider.get());
  }

  public static FullscreenPlayerQueryRelayFactory create(FullscreenPlayerMviModule module,
      Provider<EventRelay> relayProvider) {
    return new FullscreenPlayerQueryRelayFactory(module, relayProvider);
  }

  /**
   * Subscribing is left to whoever receives the Observable. This method only obtains it, and
   * throws NullPointerException if the module returns null.
   */
  public static Observable<RefreshEvent> provideRelayEvents(FullscreenPlayerMviModule instance,
      EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelayEvents(relay));
  }
}
