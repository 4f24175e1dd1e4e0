/*
 * Turns a Set<Observable<I>> of extra intent sources, an MviView and a Function2<String,
 * Throwable, Unit> error callback into a List<Observable<I>> by calling
 * AndroidMviModule.provideSafeAdditionalSources. get() resolves the three providers on every call
 * and delegates to the static provideObservablesList, which throws NullPointerException on a null
 * result. The input set has the type ProvideObservablesSetFactory produces, and the output list
 * the type ProvideAndroidMviCycleFactory takes as observables.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideObservablesListFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<List<Observable<I>>> {
    public final AndroidMviModule<I, S, V, VM> module;

    /**
     * Supplies the set of intent Observables handed to the module as its first argument.
     */
    public final Provider<Set<Observable<I>>> observablesSetProvider;

    public final Provider<MviView<I, S>> intentProvider;

    /**
     * Two-argument error callback taking a String and a Throwable, passed unchanged to the module.
     */
    public final Provider<Function2<String, Throwable, Unit>> onError;

    public ProvideObservablesListFactory(AndroidMviModule<I, S, V, VM> module, Provider<Set<Observable<I>>> observablesSetProvider, Provider<MviView<I, S>> intentProvider, Provider<Function2<String, Throwable, Unit>> onError) {
        this.module = module;
        this.observablesSetProvider = observablesSetProvider;
        this.intentProvider = intentProvider;
        this.onError = onError;
    }

    @Override
    public List<Observable<I>> get() {
        // Providers are queried left to right, set, then view, then callback, and again on every
        // call.
        return provideObservablesList(module, observablesSetProvider.get(), intentProvider.get(), onError.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideObservablesListFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module, Provider<Set<Observable<I>>> observablesSetProvider, Provider<MviView<I, S>> intentProvider, Provider<Function2<String, Throwable, Unit>> onError) {
        return new ProvideObservablesListFactory<>(module, observablesSetProvider, intentProvider, onError);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> List<Observable<I>> provideObservablesList(AndroidMviModule<I, S, V, VM> instance, Set<Observable<I>> observablesSetProvider, MviView<I, S> intentProvider, Function2<String, Throwable, Unit> onError) {
        // An empty list is non-null and passes; only a null list from the module throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSafeAdditionalSources(observablesSetProvider, intentProvider, onError));
    }
}
