/*
 * Turns an EventRelay into the Observable of TournamentViewAction that the graph injects, by
 * passing the relay to MainActivityMviModule.provideBackPressedObservable. get() fetches a relay
 * from its provider and hands it, with the module, to the static method, which rejects a null
 * result.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivityMviModuleViewEventFactory implements Factory<Observable<TournamentViewAction>> {
  @Override
  public Observable<TournamentViewAction> get() {
    // The relay is resolved at call time, not at construction, so the relay provider's own scoping
    // decides whether calls share one relay.
    return proxyProvideViewEventObservable(module, relayProvider.get());
  }

  public static MainActivityMviModuleViewEventFactory create(
      MainActivityMviModule module, Provider<EventRelay> relayProvider) {
    return new MainActivityMviModuleViewEventFactory(module, relayProvider);
  }

  /**
   * Same input and output types as ActivityResultObservableFactory. Only the module method
   * differs.
   */
  public static Observable<TournamentViewAction> proxyProvideViewEventObservable(
      MainActivityMviModule instance, EventRelay relay) {
    // The stream comes from provideBackPressedObservable; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackPressedObservable(relay));
  }

  public final MainActivityMviModule module;
  public final Provider<EventRelay> relayProvider;

  public MainActivityMviModuleViewEventFactory(
      MainActivityMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }
}
