/*
 * Assembles the AccountHoldViewModel from six collaborators: the activity, the result, view-state
 * and side-effect factories, an exception handler taking a String and a Throwable, and a
 * Breadcrumber. The constructor only stores providers, and nothing is resolved until get() pulls
 * each one and passes the values to the static proxy. The proxy calls the view-model module's
 * provideViewModel and rejects a null result, so a module that yields null fails at injection
 * time.
 */
package com.evtetec.paywall.accounthold.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffectFactory;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel;
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountHoldViewModelFactory implements Factory<AccountHoldViewModel> {
    private final AccountHoldViewModelModule module;
    private final Provider<AccountHoldActivity> activityProvider;
    private final Provider<AccountHoldResultFactory> resultFactoryProvider;
    private final Provider<AccountHoldViewStateFactory> viewStateFactoryProvider;
    private final Provider<AccountHoldSideEffectFactory> sideEffectFactoryProvider;
    /**
     * The handler is a Kotlin Function2 returning Unit, so Java code calls it with invoke(message,
     * throwable), and its return value carries no data.
     */
    private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;
    private final Provider<Breadcrumber> breadCrumberProvider;

    /**
     * The arguments are positional and must line up with the fields. Each parameter has a distinct
     * type argument, so swapping two of them fails to compile instead of miswiring.
     */
    public AccountHoldViewModelFactory(AccountHoldViewModelModule module, Provider<AccountHoldActivity> provider, Provider<AccountHoldResultFactory> provider2, Provider<AccountHoldViewStateFactory> provider3, Provider<AccountHoldSideEffectFactory> provider4, Provider<Function2<String, Throwable, Unit>> provider5, Provider<Breadcrumber> provider6) {
        this.module = module;
        this.activityProvider = provider;
        this.resultFactoryProvider = provider2;
        this.viewStateFactoryProvider = provider3;
        this.sideEffectFactoryProvider = provider4;
        this.exceptionHandlerProvider = provider5;
        this.breadCrumberProvider = provider6;
    }

    public static AccountHoldViewModelFactory create(AccountHoldViewModelModule module, Provider<AccountHoldActivity> provider, Provider<AccountHoldResultFactory> provider2, Provider<AccountHoldViewStateFactory> provider3, Provider<AccountHoldSideEffectFactory> provider4, Provider<Function2<String, Throwable, Unit>> provider5, Provider<Breadcrumber> provider6) {
        return new AccountHoldViewModelFactory(module, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static AccountHoldViewModel proxyProvideAccountHoldViewModel(AccountHoldViewModelModule module, AccountHoldActivity activity, AccountHoldResultFactory resultFactory, AccountHoldViewStateFactory viewStateFactory, AccountHoldSideEffectFactory sideEffectFactory, Function2<String, Throwable, Unit> exceptionHandler, Breadcrumber breadCrumber) {
        // Callers that already hold all six values can use this static form without providers. The
        // null check on provideViewModel's result still applies.
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(activity, resultFactory, viewStateFactory, sideEffectFactory, exceptionHandler, breadCrumber));
    }

    @Override
    public AccountHoldViewModel get() {
        // Left-to-right evaluation resolves the activity first and the Breadcrumber last. A
        // provider that throws stops the later providers from being called.
        return proxyProvideAccountHoldViewModel(this.module, this.activityProvider.get(), this.resultFactoryProvider.get(), this.viewStateFactoryProvider.get(), this.sideEffectFactoryProvider.get(), this.exceptionHandlerProvider.get(), this.breadCrumberProvider.get());
    }
}
