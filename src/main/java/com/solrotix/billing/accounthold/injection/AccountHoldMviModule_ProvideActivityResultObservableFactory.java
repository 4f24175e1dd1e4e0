/*
 * Each get call first obtains an AccountHoldItem and then an EventRelay from their providers, and
 * passes both to the module's provideActivityResultObservable. Nothing is cached, so every call
 * asks the module for a new stream.
 */
package com.solrotix.billing.accounthold.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.solrotix.billing.accounthold.AccountHoldItem;
import com.solrotix.billing.accounthold.view.AccountHoldIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies the intent stream built by the module from an AccountHoldItem and a EventRelay.
 */
public final class AccountHoldMviModule_ProvideActivityResultObservableFactory implements Factory<Observable<AccountHoldIntent>> {
  private final AccountHoldMviModule module;

  private final Provider<AccountHoldItem> accountHoldItemProvider;

  private final Provider<EventRelay> relayProvider;

  public AccountHoldMviModule_ProvideActivityResultObservableFactory(AccountHoldMviModule module,
      Provider<AccountHoldItem> accountHoldItemProvider, Provider<EventRelay> relayProvider) {
    this.module = module;
    this.accountHoldItemProvider = accountHoldItemProvider;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<AccountHoldIntent> get() {
    // Java evaluates arguments left to right, so the item provider is always called before the
    // relay provider.
    return provideActivityResultObservable(module, accountHoldItemProvider.get(), relayProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same three arguments. It stores the
   * providers without calling them.
   */
  public static AccountHoldMviModule_ProvideActivityResultObservableFactory create(
      AccountHoldMviModule module, Provider<AccountHoldItem> accountHoldItemProvider,
      Provider<EventRelay> relayProvider) {
    return new AccountHoldMviModule_ProvideActivityResultObservableFactory(module, accountHoldItemProvider, relayProvider);
  }

  public static Observable<AccountHoldIntent> provideActivityResultObservable(
      AccountHoldMviModule instance, AccountHoldItem accountHoldItem, EventRelay relay) {
    // A null stream from the module fails here with a NullPointerException, before it can reach
    // any subscriber.
    return Preconditions.checkNotNull(instance.provideActivityResultObservable(accountHoldItem, relay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
