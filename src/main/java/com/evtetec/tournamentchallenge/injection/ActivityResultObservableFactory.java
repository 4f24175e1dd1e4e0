package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Yields the activity-result action stream, built from an
 * EventRelay.
 */
public final class ActivityResultObservableFactory implements Factory<Observable<TournamentViewAction>> {
  /**
   * The relay provider is asked on each get(). Whether two calls share one relay depends on that
   * provider's scope.
   */
  @Override
  public Observable<TournamentViewAction> get() {
    return proxyProvideActivityResultObservable(module, relayProvider.get());
  }

  public static ActivityResultObservableFactory create(
      MainActivityMviModule module, Provider<EventRelay> relayProvider) {
    return new ActivityResultObservableFactory(module, relayProvider);
  }

  /**
   * Counterpart of MainActivityMviModuleViewEventFactory, which takes the same relay type but
   * calls provideBackPressedObservable.
   */
  public static Observable<TournamentViewAction> proxyProvideActivityResultObservable(
      MainActivityMviModule instance, EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityResultObservable(relay));
  }

  public final MainActivityMviModule module;
  public final Provider<EventRelay> relayProvider;

  public ActivityResultObservableFactory(
      MainActivityMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }
}
