/*
 * Returns the module's additional intent sources, a Set<Observable<I>>, and needs no input besides
 * the module itself. Every get() calls the module afresh instead of reusing an earlier set. A null
 * set from the module is turned into a NullPointerException by Dagger's check.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Set;

public final class AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<Set<Observable<I>>> {
    private final AndroidMviModule<I, S, V, VM> module;

    public AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory(AndroidMviModule<I, S, V, VM> module) {
        this.module = module;
    }

    @Override
    public Set<Observable<I>> get() {
        return provideEmptyAdditionalIntentSources(module);
    }

    /**
     * Equivalent to the constructor and does no validation of the module reference.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module) {
        return new AndroidMviModule_ProvideEmptyAdditionalIntentSourcesFactory<I, S, V, VM>(module);
    }

    /**
     * The Set<Observable<I>> type produced here matches the input that the safe-additional-sources
     * factory takes. The static form lets callers skip building a factory.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> Set<Observable<I>> provideEmptyAdditionalIntentSources(
        AndroidMviModule<I, S, V, VM> instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEmptyAdditionalIntentSources());
    }
}
