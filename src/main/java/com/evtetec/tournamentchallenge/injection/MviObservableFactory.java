/*
 * Supplies an Observable of TournamentViewAction by handing the EventRelay from its provider to
 * MainActivityMviModule.providePermissionRequestResultObservable. The module decides how relay
 * events become view actions.
 */
package com.evtetec.tournamentchallenge.injection;

import io.reactivex.Observable;

import javax.inject.Provider;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the permission-request-result Observable. OnNewIntentObservableFactory produces the same
 * type, and which one a consumer receives is not decided in this class.
 */
public final class MviObservableFactory implements Factory<Observable<TournamentViewAction>> {
  public final MainActivityMviModule module;

  public final Provider<EventRelay> relayProvider;

  public MviObservableFactory(MainActivityMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  public static MviObservableFactory create(MainActivityMviModule module, Provider<EventRelay> relayProvider) {
    return new MviObservableFactory(module, relayProvider);
  }

  public static Observable<TournamentViewAction> provideMviObservable(
      final MainActivityMviModule instance, final EventRelay relay) {
    // A null Observable from the module raises NullPointerException here, so an empty stream must
    // be a non-null Observable.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequestResultObservable(relay));
  }

  @Override
  public Observable<TournamentViewAction> get() {
    // Each call resolves the relay again and asks the module again for an Observable. Nothing from
    // an earlier call is reused.
    return provideMviObservable(module, relayProvider.get());
  }
}
