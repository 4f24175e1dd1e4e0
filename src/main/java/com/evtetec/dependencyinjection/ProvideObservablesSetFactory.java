/*
 * Supplies a Set<Observable<I>> from AndroidMviModule.provideEmptyIntentSources, which takes no
 * arguments, so the factory depends only on its module. The set has the type
 * ProvideObservablesListFactory accepts as its input set.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Set;

public final class ProvideObservablesSetFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<Set<Observable<I>>> {
    public final AndroidMviModule<I, S, V, VM> module;

    public ProvideObservablesSetFactory(AndroidMviModule<I, S, V, VM> module) {
        this.module = module;
    }

    @Override
    public Set<Observable<I>> get() {
        // Each get() calls the module again; the factory keeps no copy of the set.
        return provideObservablesSet(module);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideObservablesSetFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module) {
        return new ProvideObservablesSetFactory<>(module);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> Set<Observable<I>> provideObservablesSet(AndroidMviModule<I, S, V, VM> instance) {
        // An empty set is a valid result and passes; only null is rejected, with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEmptyIntentSources());
    }
}
