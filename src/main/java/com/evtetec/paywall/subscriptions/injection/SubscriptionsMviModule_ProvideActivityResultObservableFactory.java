/*
 * Supplies the subscriptions screen's stream of SubscriptionsIntent values by passing a
 * SystemEventRelay to SubscriptionsMviModule.provideActivityResultObservable. Dagger's Factory
 * contract drives it: get() pulls the relay at call time, then uses the static method, which makes
 * the module call and the null check, so both paths give the same result.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.paywall.subscriptions.view.SubscriptionsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SubscriptionsMviModule_ProvideActivityResultObservableFactory
    implements Factory<Observable<SubscriptionsIntent>> {
  private final SubscriptionsMviModule module;

  private final Provider<SystemEventRelay> relayProvider;

  public SubscriptionsMviModule_ProvideActivityResultObservableFactory(
      SubscriptionsMviModule module, Provider<SystemEventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<SubscriptionsIntent> get() {
    // The relay is looked up on every get(), not at construction, so each call invokes the module
    // method again with whatever relay the provider returns at that moment.
    return provideActivityResultObservable(module, relayProvider.get());
  }

  public static SubscriptionsMviModule_ProvideActivityResultObservableFactory create(
      SubscriptionsMviModule module, Provider<SystemEventRelay> relayProvider) {
    return new SubscriptionsMviModule_ProvideActivityResultObservableFactory(module, relayProvider);
  }

  public static Observable<SubscriptionsIntent> provideActivityResultObservable(
      SubscriptionsMviModule instance, SystemEventRelay relay) {
    return Preconditions.checkNotNull(
        instance.provideActivityResultObservable(relay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
