package com.evtetec.paywall.accounthold.injection;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.helper.app.StringResources;
import com.evtetec.paywall.accounthold.view.AccountHoldView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Supplies AccountHoldView through AccountHoldViewModule, combining a SavedStateRegistry instance,
 * StringResources and the exception handler.
 */
public final class AccountHoldViewFactory implements Factory<AccountHoldView> {
    private final AccountHoldViewModule module;
    private final Provider<SavedStateRegistry> savedStateRegistryProvider;
    private final Provider<StringResources> stringHelperProvider;
    private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

    public AccountHoldViewFactory(AccountHoldViewModule module, Provider<SavedStateRegistry> provider, Provider<StringResources> provider2, Provider<Function2<String, Throwable, Unit>> provider3) {
        this.module = module;
        this.savedStateRegistryProvider = provider;
        this.stringHelperProvider = provider2;
        this.exceptionHandlerProvider = provider3;
    }

    public static AccountHoldViewFactory create(AccountHoldViewModule module, Provider<SavedStateRegistry> provider, Provider<StringResources> provider2, Provider<Function2<String, Throwable, Unit>> provider3) {
        return new AccountHoldViewFactory(module, provider, provider2, provider3);
    }

    public static AccountHoldView proxyProvideAccountHoldView(AccountHoldViewModule module, SavedStateRegistry registry, StringResources stringHelper, Function2<String, Throwable, Unit> exceptionHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideView(registry, stringHelper, exceptionHandler));
    }

    @Override
    public AccountHoldView get() {
        // Arguments are resolved in order: SavedStateRegistry first, then string resources, then the handler.
        // Each is fetched per call, so the view receives whatever instances the providers return
        // at that moment.
        return proxyProvideAccountHoldView(this.module, this.savedStateRegistryProvider.get(), this.stringHelperProvider.get(), this.exceptionHandlerProvider.get());
    }
}
