/*
 * Supplies an Observable of UpNavigationPressed events for the subscriptions view, which
 * SubscriptionsViewModule.provideUpNavigationPressedObservable derives from a SystemEventRelay.
 * The relay comes from a Provider fetched inside get(). The static method runs the module call
 * with a null check, so a missing stream fails at injection time instead of at subscription.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.relay.UpNavigationPressed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SubscriptionsViewModule_ProvideUpNavigationPressedObservableFactory
    implements Factory<Observable<UpNavigationPressed>> {
  private final SubscriptionsViewModule module;

  private final Provider<SystemEventRelay> relayProvider;

  public SubscriptionsViewModule_ProvideUpNavigationPressedObservableFactory(
      SubscriptionsViewModule module, Provider<SystemEventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<UpNavigationPressed> get() {
    // The relay is requested on each get(), and the module decides how the returned stream relates
    // to it.
    return provideUpNavigationPressedObservable(module, relayProvider.get());
  }

  public static SubscriptionsViewModule_ProvideUpNavigationPressedObservableFactory create(
      SubscriptionsViewModule module, Provider<SystemEventRelay> relayProvider) {
    return new SubscriptionsViewModule_ProvideUpNavigationPressedObservableFactory(module, relayProvider);
  }

  public static Observable<UpNavigationPressed> provideUpNavigationPressedObservable(
      SubscriptionsViewModule instance, SystemEventRelay relay) {
    return Preconditions.checkNotNull(
        instance.provideUpNavigationPressedObservable(relay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
