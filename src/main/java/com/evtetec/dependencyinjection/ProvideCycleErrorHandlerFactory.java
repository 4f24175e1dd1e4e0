/*
 * Produces a Function1<Throwable, Unit> error handler by passing an MviModel, a BaseCourier and a
 * no-argument completion callback to AndroidMviModule.provideCycleViewModelErrorHandler. get()
 * pulls all three inputs from their providers on each call, then delegates to the static
 * provideCycleErrorHandler, which throws NullPointerException if the module returns null. The
 * handler type matches the errorHandler and completionHandler inputs of
 * ProvideAndroidMviCycleFactory.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProvideCycleErrorHandlerFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<Function1<Throwable, Unit>> {
    public final AndroidMviModule<I, S, V, VM> module;

    /**
     * Its values are MviModel instances, which provideCycleErrorHandler hands to the module as the
     * first argument.
     */
    public final Provider<MviModel<I, S>> viewModelProvider;

    public final Provider<BaseCourier> courier;

    /**
     * No-argument callback returning Unit, forwarded unchanged to the module as the third
     * argument.
     */
    public final Provider<Function0<Unit>> onComplete;

    public ProvideCycleErrorHandlerFactory(AndroidMviModule<I, S, V, VM> module, Provider<MviModel<I, S>> viewModelProvider, Provider<BaseCourier> courier, Provider<Function0<Unit>> onComplete) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.courier = courier;
        this.onComplete = onComplete;
    }

    @Override
    public Function1<Throwable, Unit> get() {
        // Providers resolve left to right: model first, then courier, then the callback; a failure
        // in an earlier provider stops the later ones from being queried.
        return provideCycleErrorHandler(module, viewModelProvider.get(), courier.get(), onComplete.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideCycleErrorHandlerFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module, Provider<MviModel<I, S>> viewModelProvider, Provider<BaseCourier> courier, Provider<Function0<Unit>> onComplete) {
        return new ProvideCycleErrorHandlerFactory<>(module, viewModelProvider, courier, onComplete);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> Function1<Throwable, Unit> provideCycleErrorHandler(AndroidMviModule<I, S, V, VM> instance, MviModel<I, S> viewModelProvider, BaseCourier courier, Function0<Unit> onComplete) {
        // A null handler from the module causes NullPointerException here instead of surfacing
        // later when an error is delivered.
        return Preconditions.checkNotNullFromProvides(instance.provideCycleViewModelErrorHandler(viewModelProvider, courier, onComplete));
    }
}
