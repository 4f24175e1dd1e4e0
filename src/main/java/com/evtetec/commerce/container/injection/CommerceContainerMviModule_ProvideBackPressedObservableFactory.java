package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.mvi.relay.EventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Turns system relay events into back-pressed intents through the MVI module. The relay is taken
 * from its provider on every get().
 */
public final class CommerceContainerMviModule_ProvideBackPressedObservableFactory implements Factory<Observable<CommerceContainerIntent>> {
  private final CommerceContainerMviModule module;

  private final Provider<EventRelay> relayProvider;

  public CommerceContainerMviModule_ProvideBackPressedObservableFactory(
      CommerceContainerMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<CommerceContainerIntent> get() {
    return provideBackPressedObservable(module, relayProvider.get());
  }

  public static CommerceContainerMviModule_ProvideBackPressedObservableFactory create(
      CommerceContainerMviModule module, Provider<EventRelay> relayProvider) {
    return new CommerceContainerMviModule_ProvideBackPressedObservableFactory(module, relayProvider);
  }

  /**
   * This can be called without a factory instance. It throws NullPointerException if the module
   * returns null instead of a stream.
   */
  public static Observable<CommerceContainerIntent> provideBackPressedObservable(
      CommerceContainerMviModule instance, EventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackPressedObservable(relay));
  }
}
