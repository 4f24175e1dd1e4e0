/*
 * Every call builds a new Observable; no stream is kept between calls. Construction goes through
 * the static helper, which applies Dagger's not-null check so a null Observable never leaves this
 * class.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.paywall.accounthold.view.AccountHoldIntent;
import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Produces the stream of AccountHoldIntent values from the item and the EventRelay. Each
 * get() resolves both and asks the module for an Observable.
 */
public final class AccountHoldMviModule_ProvideActivityResultObservableFactory
    implements Factory<Observable<AccountHoldIntent>> {
  private final AccountHoldMviModule module;

  /**
   * Supplies the first module argument. It is read on every get(), so the stream reflects the item
   * the provider currently yields.
   */
  private final Provider<AccountHoldItem> accountHoldItemProvider;

  /**
   * Supplies the EventRelay passed as the second module argument, also queried once per get().
   */
  private final Provider<EventRelay> relayProvider;

  public AccountHoldMviModule_ProvideActivityResultObservableFactory(
      AccountHoldMviModule module,
      Provider<AccountHoldItem> accountHoldItemProvider,
      Provider<EventRelay> relayProvider) {
    this.module = module;
    this.accountHoldItemProvider = accountHoldItemProvider;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<AccountHoldIntent> get() {
    // The item is fetched before the relay because Java evaluates arguments left to right. Both
    // are then passed by position to the module method.
    return provideActivityResultObservable(
        module, accountHoldItemProvider.get(), relayProvider.get());
  }

  public static AccountHoldMviModule_ProvideActivityResultObservableFactory create(
      AccountHoldMviModule module,
      Provider<AccountHoldItem> accountHoldItemProvider,
      Provider<EventRelay> relayProvider) {
    return new AccountHoldMviModule_ProvideActivityResultObservableFactory(
        module, accountHoldItemProvider, relayProvider);
  }

  /**
   * A static entry point so generated component code can build the stream from values it already
   * holds, without going through the provider fields.
   */
  public static Observable<AccountHoldIntent> provideActivityResultObservable(
      AccountHoldMviModule instance,
      AccountHoldItem accountHoldItem,
      EventRelay eventRelay) {
    // Throws NullPointerException if the module returns null rather than an Observable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideActivityResultObservable(accountHoldItem, eventRelay));
  }
}
