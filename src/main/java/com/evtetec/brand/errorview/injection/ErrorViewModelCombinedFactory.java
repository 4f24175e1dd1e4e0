/*
 * Dagger factory that assembles an ErrorViewModel from the fragment, intent mapper, reducer,
 * side-effect factory, state, logger and breadcrumber, passing them to
 * ErrorViewModelModule.provideViewModel. get() takes one value from each of its seven providers
 * per call, so whether parts are shared between view models depends on how those providers are
 * scoped.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.ErrorFragment;
import com.evtetec.brand.errorview.viewmodel.ErrorViewIntentMapper;
import com.evtetec.brand.errorview.viewmodel.ErrorViewModel;
import com.evtetec.brand.errorview.viewmodel.ErrorViewReducer;
import com.evtetec.brand.errorview.viewmodel.ErrorViewSideEffectFactory;
import com.evtetec.brand.errorview.viewmodel.ErrorViewState;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorViewModelCombinedFactory implements Factory<ErrorViewModel> {
    /**
     * Match providers by type, not name: actionProvider yields the reducer, reducerProvider the
     * side-effect factory, effectProvider the state, stateProvider the intent mapper,
     * relayProvider the breadcrumber, and viewProvider the fragment.
     */
    public final Provider<ErrorViewReducer> actionProvider;
    public final Provider<ErrorViewState> effectProvider;
    public final Provider<Function2<String, Throwable, Unit>> loggerProvider;
    public final ErrorViewModelModule module;
    public final Provider<Breadcrumber> relayProvider;
    public final Provider<ErrorViewSideEffectFactory> reducerProvider;
    public final Provider<ErrorViewIntentMapper> stateProvider;
    public final Provider<ErrorFragment> viewProvider;

    public ErrorViewModelCombinedFactory(ErrorViewModelModule module, Provider<ErrorFragment> viewProvider,
            Provider<ErrorViewIntentMapper> stateProvider, Provider<ErrorViewReducer> actionProvider,
            Provider<ErrorViewSideEffectFactory> reducerProvider, Provider<ErrorViewState> effectProvider,
            Provider<Function2<String, Throwable, Unit>> loggerProvider, Provider<Breadcrumber> relayProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.stateProvider = stateProvider;
        this.actionProvider = actionProvider;
        this.reducerProvider = reducerProvider;
        this.effectProvider = effectProvider;
        this.loggerProvider = loggerProvider;
        this.relayProvider = relayProvider;
    }

    public static ErrorViewModelCombinedFactory create(ErrorViewModelModule module,
            Provider<ErrorFragment> viewProvider, Provider<ErrorViewIntentMapper> stateProvider,
            Provider<ErrorViewReducer> actionProvider, Provider<ErrorViewSideEffectFactory> reducerProvider,
            Provider<ErrorViewState> effectProvider, Provider<Function2<String, Throwable, Unit>> loggerProvider,
            Provider<Breadcrumber> relayProvider) {
        return new ErrorViewModelCombinedFactory(module, viewProvider, stateProvider, actionProvider,
                reducerProvider, effectProvider, loggerProvider, relayProvider);
    }

    public static ErrorViewModel provideViewModel(ErrorViewModelModule module, ErrorFragment fragment,
            ErrorViewIntentMapper intentMapper, ErrorViewReducer reducer, ErrorViewSideEffectFactory sideEffectFactory,
            ErrorViewState state, Function2<String, Throwable, Unit> logger, Breadcrumber breadcrumber) {
        // A null view model from the module becomes an exception here rather than a null result.
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, intentMapper, reducer,
                sideEffectFactory, state, logger, breadcrumber));
    }

    @Override
    public ErrorViewModel get() {
        // Argument order matches provideViewModel: fragment, intent mapper, reducer, side-effect
        // factory, state, logger, breadcrumber. All seven types differ, so a swapped argument
        // fails to compile.
        return provideViewModel(this.module, this.viewProvider.get(),
                this.stateProvider.get(),
                this.actionProvider.get(), this.reducerProvider.get(),
                this.effectProvider.get(),
                this.loggerProvider.get(), this.relayProvider.get());
    }
}
