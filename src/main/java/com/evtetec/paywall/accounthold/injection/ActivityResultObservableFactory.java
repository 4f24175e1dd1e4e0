package com.evtetec.paywall.accounthold.injection;

import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.paywall.accounthold.view.AccountHoldIntent;
import com.solrotix.billing.accounthold.AccountHoldItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds the Observable of AccountHoldIntent from the module's provideActivityResultObservable,
 * using the hold item and the event relay.
 */
public final class ActivityResultObservableFactory implements Factory<Observable<AccountHoldIntent>> {
    private final AccountHoldMviModule module;
    private final Provider<AccountHoldItem> accountHoldItemProvider;
    private final Provider<EventRelay> relayProvider;

    public ActivityResultObservableFactory(AccountHoldMviModule module, Provider<AccountHoldItem> provider, Provider<EventRelay> provider2) {
        this.module = module;
        this.accountHoldItemProvider = provider;
        this.relayProvider = provider2;
    }

    public static ActivityResultObservableFactory create(AccountHoldMviModule module, Provider<AccountHoldItem> provider, Provider<EventRelay> provider2) {
        return new ActivityResultObservableFactory(module, provider, provider2);
    }

    public static Observable<AccountHoldIntent> proxyProvideActivityResultObservable(AccountHoldMviModule module, AccountHoldItem accountHoldItem, EventRelay eventRelay) {
        return Preconditions.checkNotNullFromProvides(module.provideActivityResultObservable(accountHoldItem, eventRelay));
    }

    @Override
    public Observable<AccountHoldIntent> get() {
        // Java evaluates arguments left to right, so the item provider runs before the relay
        // provider. If the item provider throws, the relay is never requested.
        return proxyProvideActivityResultObservable(this.module, this.accountHoldItemProvider.get(), this.relayProvider.get());
    }
}
