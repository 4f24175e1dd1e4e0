/*
 * Exposes an Observable of RefreshEvent, built by the view module's provideUpNavigationRelay from
 * an EventRelay. get takes the relay from relayProvider and passes it to provideInstance, which
 * throws NullPointerException when the module returns null. No Observable is cached, so each get
 * yields whatever the module returns for that call.
 */
package com.solrotix.linklanguage.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.relay.RefreshEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class LinkLanguageRelayFactory implements Factory<Observable<RefreshEvent>> {
  public final LinkLanguageViewModule module;

  public final Provider<EventRelay> relayProvider;

  public LinkLanguageRelayFactory(LinkLanguageViewModule module,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  public static LinkLanguageRelayFactory create(LinkLanguageViewModule module,
      Provider<EventRelay> relayProvider) {
    return new LinkLanguageRelayFactory(module, relayProvider);
  }

  public static Observable<RefreshEvent> provideInstance(LinkLanguageViewModule module,
      EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(module.provideUpNavigationRelay(relay));
  }

  @Override
  public Observable<RefreshEvent> get() {
    return provideInstance(module, relayProvider.get());
  }
}
