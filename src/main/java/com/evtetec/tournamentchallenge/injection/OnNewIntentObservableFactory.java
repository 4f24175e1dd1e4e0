package com.evtetec.tournamentchallenge.injection;

import io.reactivex.Observable;

import javax.inject.Provider;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the on-new-intent Observable of TournamentViewAction from an int, an EventRelay and an
 * FcmBridge2.
 */
public final class OnNewIntentObservableFactory implements Factory<Observable<TournamentViewAction>> {
  public final MainActivityMviModule module;

  public final Provider<Integer> intProvider;

  public final Provider<EventRelay> relayProvider;

  public final Provider<FcmBridge2> fcmProvider;

  public OnNewIntentObservableFactory(MainActivityMviModule module,
      Provider<Integer> intProvider, Provider<EventRelay> relayProvider,
      Provider<FcmBridge2> fcmProvider) {
    this.module = module;
    this.intProvider = intProvider;
    this.relayProvider = relayProvider;
    this.fcmProvider = fcmProvider;
  }

  public static OnNewIntentObservableFactory create(MainActivityMviModule module,
      Provider<Integer> intProvider, Provider<EventRelay> relayProvider, Provider<FcmBridge2> fcmProvider) {
    return new OnNewIntentObservableFactory(module, intProvider, relayProvider, fcmProvider);
  }

  /**
   * Takes a primitive int, so the Integer from the provider is unboxed in get().
   */
  public static Observable<TournamentViewAction> provideOnNewIntentObservable(
      final MainActivityMviModule instance, final int i, EventRelay relay, FcmBridge2 fcmBridge2) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnNewIntentObservable(i, relay, fcmBridge2));
  }

  @Override
  public Observable<TournamentViewAction> get() {
    // Unboxing intProvider.get() throws NullPointerException if it yields null. The int is read
    // before the relay and the bridge.
    return provideOnNewIntentObservable(module, intProvider.get(), relayProvider.get(), fcmProvider.get());
  }
}
