/*
 * Produces a Function1<Throwable, Unit> error handler by passing an MviView, a BaseCourier and a
 * no-argument completion callback to AndroidMviModule.provideCycleViewErrorHandler. get() fetches
 * the three inputs from their providers on every call and hands them to the static
 * provideErrorHandler, which throws NullPointerException if the module returns null. It differs
 * from ProvideCycleErrorHandlerFactory only in giving the module an MviView where that factory
 * gives an MviModel.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProvideErrorHandlerFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<Function1<Throwable, Unit>> {
    public final AndroidMviModule<I, S, V, VM> module;

    /**
     * Supplies MviView instances; the static provideErrorHandler receives each one as its view
     * parameter.
     */
    public final Provider<MviView<I, S>> intentProvider;

    public final Provider<BaseCourier> courier;

    public final Provider<Function0<Unit>> onComplete;

    public ProvideErrorHandlerFactory(AndroidMviModule<I, S, V, VM> module, Provider<MviView<I, S>> intentProvider, Provider<BaseCourier> courier, Provider<Function0<Unit>> onComplete) {
        this.module = module;
        this.intentProvider = intentProvider;
        this.courier = courier;
        this.onComplete = onComplete;
    }

    @Override
    public Function1<Throwable, Unit> get() {
        // Providers resolve left to right, view, then courier, then callback, and are queried
        // again on every get().
        return provideErrorHandler(module, intentProvider.get(), courier.get(), onComplete.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideErrorHandlerFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module, Provider<MviView<I, S>> intentProvider, Provider<BaseCourier> courier, Provider<Function0<Unit>> onComplete) {
        return new ProvideErrorHandlerFactory<>(module, intentProvider, courier, onComplete);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> Function1<Throwable, Unit> provideErrorHandler(AndroidMviModule<I, S, V, VM> instance, MviView<I, S> view, BaseCourier courier, Function0<Unit> onComplete) {
        // A null handler from the module raises NullPointerException here, at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideCycleViewErrorHandler(view, courier, onComplete));
    }
}
