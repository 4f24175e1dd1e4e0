/*
 * Builds the MviSideEffectConsumer, which the module method calls a router, from the dependencies
 * object, the AccountHoldActivity and a DialogHelper. get() resolves the three providers and
 * passes the values to the static proxy, which calls the MVI module's provideRouter and fails on a
 * null result. Holding providers instead of instances means none of the three is obtained until
 * get() runs.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.paywall.accounthold.AccountHoldActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviControllerFactory implements Factory<MviSideEffectConsumer> {
    private final AccountHoldMviModule module;
    private final Provider<AccountHoldDependencies> dependenciesProvider;
    private final Provider<AccountHoldActivity> activityProvider;
    private final Provider<DialogHelper> dialogHelperProvider;

    public MviControllerFactory(AccountHoldMviModule module, Provider<AccountHoldDependencies> provider, Provider<AccountHoldActivity> provider2, Provider<DialogHelper> provider3) {
        this.module = module;
        this.dependenciesProvider = provider;
        this.activityProvider = provider2;
        this.dialogHelperProvider = provider3;
    }

    public static MviControllerFactory create(AccountHoldMviModule module, Provider<AccountHoldDependencies> provider, Provider<AccountHoldActivity> provider2, Provider<DialogHelper> provider3) {
        return new MviControllerFactory(module, provider, provider2, provider3);
    }

    public static MviSideEffectConsumer proxyProvideRouter(AccountHoldMviModule module, AccountHoldDependencies dependencies, AccountHoldActivity activity, DialogHelper dialogHelper) {
        // A null consumer returned by provideRouter becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideRouter(dependencies, activity, dialogHelper));
    }

    @Override
    public MviSideEffectConsumer get() {
        // Left-to-right evaluation resolves the dependencies, then the activity, then the dialog
        // helper. An exception from an earlier provider means the later ones are never called.
        return proxyProvideRouter(this.module, this.dependenciesProvider.get(), this.activityProvider.get(), this.dialogHelperProvider.get());
    }
}
