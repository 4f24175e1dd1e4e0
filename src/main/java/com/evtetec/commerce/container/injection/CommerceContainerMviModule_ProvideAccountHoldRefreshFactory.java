package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.CommerceContainerIntent;
import com.evtetec.entitlement.EntitlementStatusSource;
import com.evtetec.mvi.relay.LifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds the account-hold refresh intent stream from the lifecycle relay and the account hold
 * repository. Each get() pulls fresh values from both providers and asks the module again.
 */
public final class CommerceContainerMviModule_ProvideAccountHoldRefreshFactory implements Factory<Observable<CommerceContainerIntent>> {
  private final CommerceContainerMviModule module;

  private final Provider<LifecycleEventRelay> relayProvider;

  private final Provider<EntitlementStatusSource> accountHoldRepositoryProvider;

  public CommerceContainerMviModule_ProvideAccountHoldRefreshFactory(
      CommerceContainerMviModule module, Provider<LifecycleEventRelay> relayProvider,
      Provider<EntitlementStatusSource> accountHoldRepositoryProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
    this.accountHoldRepositoryProvider = accountHoldRepositoryProvider;
  }

  @Override
  public Observable<CommerceContainerIntent> get() {
    // Arguments are evaluated left to right, so the relay is resolved before the repository. A
    // failure in the first stops the second.
    return provideAccountHoldRefresh(module, relayProvider.get(), accountHoldRepositoryProvider.get());
  }

  public static CommerceContainerMviModule_ProvideAccountHoldRefreshFactory create(
      CommerceContainerMviModule module, Provider<LifecycleEventRelay> relayProvider,
      Provider<EntitlementStatusSource> accountHoldRepositoryProvider) {
    return new CommerceContainerMviModule_ProvideAccountHoldRefreshFactory(module, relayProvider, accountHoldRepositoryProvider);
  }

  /**
   * This static form lets callers that already hold both dependencies skip the providers. If the
   * module returns null, it throws NullPointerException.
   */
  public static Observable<CommerceContainerIntent> provideAccountHoldRefresh(
      CommerceContainerMviModule instance, LifecycleEventRelay relay,
      EntitlementStatusSource accountHoldRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHoldRefresh(relay, accountHoldRepository));
  }
}
