/*
 * Adapts SubscriptionsMviModule.provideActivityResultObservable into a Factory, so other bindings
 * can depend on that Observable by type. Construction fixes the module and the relay provider, and
 * get() resolves the relay and delegates. The static method is the one path that enforces a
 * non-null result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Turns the EventRelay into the activity-result stream of SubscriptionsIntent that the
 * module builds. The relay and the Observable are both requested again on every get().
 */
public final class SubscriptionsMviModule_ProvideActivityResultObservableFactory implements Factory<Observable<SubscriptionsIntent>> {
  /**
   * The module supplied at construction; it owns the logic that turns a relay into this stream.
   */
  private final SubscriptionsMviModule module;

  /**
   * Read on every get(); the factory keeps no reference to any relay it has received.
   */
  private final Provider<EventRelay> relayProvider;

  public SubscriptionsMviModule_ProvideActivityResultObservableFactory(
      SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<SubscriptionsIntent> get() {
    return provideActivityResultObservable(module, relayProvider.get());
  }

  public static SubscriptionsMviModule_ProvideActivityResultObservableFactory create(
      SubscriptionsMviModule module, Provider<EventRelay> relayProvider) {
    return new SubscriptionsMviModule_ProvideActivityResultObservableFactory(module, relayProvider);
  }

  public static Observable<SubscriptionsIntent> provideActivityResultObservable(
      SubscriptionsMviModule instance, EventRelay relay) {
    // A null Observable from the module raises NullPointerException here, so subscribers never get
    // null in place of a stream.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityResultObservable(relay));
  }
}
