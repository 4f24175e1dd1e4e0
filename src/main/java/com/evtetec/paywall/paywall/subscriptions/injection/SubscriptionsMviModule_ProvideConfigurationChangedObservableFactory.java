/*
 * Adapts SubscriptionsMviModule.provideConfigurationChangedObservable into a Factory for the
 * configuration-change stream. Construction fixes the module and the relay provider. get()
 * resolves the relay and goes through the static method, which also enforces a non-null result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Turns the EventRelay into the configuration-change stream of SubscriptionsIntent that the
 * module builds. Each get() fetches the relay and asks the module for a new Observable.
 */
public final class SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory implements Factory<Observable<SubscriptionsIntent>> {
  private final SubscriptionsMviModule module;

  /**
   * Resolved anew on each get(); the factory holds only the provider, never a relay.
   */
  private final Provider<EventRelay> relayProvider;

  public SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory(
      SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<SubscriptionsIntent> get() {
    // The relay is fetched before the module is called, so a failing relay provider stops the call
    // before any stream is built.
    return provideConfigurationChangedObservable(module, relayProvider.get());
  }

  public static SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory create(
      SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
    return new SubscriptionsMviModule_ProvideConfigurationChangedObservableFactory(module, relayProvider);
  }

  public static Observable<SubscriptionsIntent> provideConfigurationChangedObservable(
      SubscriptionsMviModule instance, EventRelay relay) {
    // A null stream from the module becomes a NullPointerException here rather than reaching
    // subscribers.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(relay));
  }
}
