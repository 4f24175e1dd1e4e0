/*
 * Builds an MviCycle by passing an MviView, an MviModel, MviCycleOptions, an MviSideEffectConsumer
 * and a Breadcrumber to AndroidMviModule.provideCycle. get() pulls all five inputs from their
 * providers on every call and hands them to the static provideMviCycle, which throws
 * NullPointerException if the module returns null. Its output has the type that
 * ProvideAndroidMviCycleFactory takes as its cycle input.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviCycleOptions;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMviCycleFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<MviCycle<I, S>> {
    public final AndroidMviModule<I, S, V, VM> module;

    /**
     * Supplies the MviView passed to the module as the first cycle argument.
     */
    public final Provider<MviView<I, S>> intentProvider;

    /**
     * Supplies the MviModel passed to the module as the second cycle argument.
     */
    public final Provider<MviModel<I, S>> stateProvider;

    /**
     * Supplies the MviCycleOptions argument; it is passed third to the module.
     */
    public final Provider<MviCycleOptions> relayProvider;

    /**
     * Supplies the MviSideEffectConsumer argument; it is passed fourth to the module.
     */
    public final Provider<MviSideEffectConsumer> lifecycleProvider;

    /**
     * Supplies the Breadcrumber argument; it is passed last to the module.
     */
    public final Provider<Breadcrumber> viewModelProvider;

    public ProvideMviCycleFactory(AndroidMviModule<I, S, V, VM> module, Provider<MviView<I, S>> intentProvider, Provider<MviModel<I, S>> stateProvider, Provider<MviCycleOptions> relayProvider, Provider<MviSideEffectConsumer> lifecycleProvider, Provider<Breadcrumber> viewModelProvider) {
        this.module = module;
        this.intentProvider = intentProvider;
        this.stateProvider = stateProvider;
        this.relayProvider = relayProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public MviCycle<I, S> get() {
        // Providers are resolved in field order, left to right; since the parameters have distinct
        // types, a mix-up in argument order would fail to compile.
        return provideMviCycle(module, intentProvider.get(), stateProvider.get(), relayProvider.get(), lifecycleProvider.get(), viewModelProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideMviCycleFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module, Provider<MviView<I, S>> intentProvider, Provider<MviModel<I, S>> stateProvider, Provider<MviCycleOptions> relayProvider, Provider<MviSideEffectConsumer> lifecycleProvider, Provider<Breadcrumber> viewModelProvider) {
        return new ProvideMviCycleFactory<>(module, intentProvider, stateProvider, relayProvider, lifecycleProvider, viewModelProvider);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> MviCycle<I, S> provideMviCycle(AndroidMviModule<I, S, V, VM> instance, MviView<I, S> intentProvider, MviModel<I, S> stateProvider, MviCycleOptions relayProvider, MviSideEffectConsumer lifecycleProvider, Breadcrumber viewModelProvider) {
        // A null cycle from the module raises NullPointerException here rather than when the cycle
        // is first used.
        return Preconditions.checkNotNullFromProvides(instance.provideCycle(intentProvider, stateProvider, relayProvider, lifecycleProvider, viewModelProvider));
    }
}
