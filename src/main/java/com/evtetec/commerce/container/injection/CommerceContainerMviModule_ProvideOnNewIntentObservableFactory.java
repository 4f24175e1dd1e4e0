package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.ViewState;
import com.evtetec.mvi.relay.EventRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Turns new-intent relay events into container intents through the MVI module.
 */
public final class CommerceContainerMviModule_ProvideOnNewIntentObservableFactory implements Factory<Observable<ViewState>> {
  private final CommerceContainerMviModule module;

  private final Provider<EventRelay> relayProvider;

  public CommerceContainerMviModule_ProvideOnNewIntentObservableFactory(CommerceContainerMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ViewState> get() {
    return provideOnNewIntentObservable(module, relayProvider.get());
  }

  public static CommerceContainerMviModule_ProvideOnNewIntentObservableFactory create(CommerceContainerMviModule module, Provider<EventRelay> relayProvider) {
    return new CommerceContainerMviModule_ProvideOnNewIntentObservableFactory(module, relayProvider);
  }

  public static Observable<ViewState> provideOnNewIntentObservable(CommerceContainerMviModule instance, EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnNewIntentObservable(relay));
  }
}
