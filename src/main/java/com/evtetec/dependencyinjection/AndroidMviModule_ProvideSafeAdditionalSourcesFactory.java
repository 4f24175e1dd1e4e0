/*
 * Produces a List<Observable<I>> of intent sources by giving the module three inputs: the set of
 * additional sources, the view, and an exception handler taking a String and a Throwable. All
 * three providers are held unresolved and read in that order on each get(). Each call therefore
 * hands the module current inputs and returns a new list. The input types match the outputs of
 * other factories here: the additional-sources set, the MviView, and the view or view-model error
 * handler. The module's list passes Dagger's non-null check before it is returned.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndroidMviModule_ProvideSafeAdditionalSourcesFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<List<Observable<I>>> {
    private final AndroidMviModule<I, S, V, VM> module;

    private final Provider<Set<Observable<I>>> additionalIntentSourcesProvider;

    private final Provider<MviView<I, S>> viewProvider;

    /**
     * The Function2<String, Throwable, Unit> type here is the same type that the view and
     * view-model error handler factories return.
     */
    private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

    /**
     * Nothing is resolved or validated at construction time. A null provider causes a
     * NullPointerException only when get() reaches it.
     */
    public AndroidMviModule_ProvideSafeAdditionalSourcesFactory(AndroidMviModule<I, S, V, VM> module,
        Provider<Set<Observable<I>>> additionalIntentSourcesProvider,
        Provider<MviView<I, S>> viewProvider,
        Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        this.module = module;
        this.additionalIntentSourcesProvider = additionalIntentSourcesProvider;
        this.viewProvider = viewProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public List<Observable<I>> get() {
        return provideSafeAdditionalSources(module, additionalIntentSourcesProvider.get(), viewProvider.get(), exceptionHandlerProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideSafeAdditionalSourcesFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module,
        Provider<Set<Observable<I>>> additionalIntentSourcesProvider,
        Provider<MviView<I, S>> viewProvider,
        Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        return new AndroidMviModule_ProvideSafeAdditionalSourcesFactory<I, S, V, VM>(module, additionalIntentSourcesProvider, viewProvider, exceptionHandlerProvider);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> List<Observable<I>> provideSafeAdditionalSources(
        AndroidMviModule<I, S, V, VM> instance, Set<Observable<I>> additionalIntentSources,
        MviView<I, S> view, Function2<String, Throwable, Unit> exceptionHandler) {
        // The module turns the Set into a List. A null list from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSafeAdditionalSources(additionalIntentSources, view, exceptionHandler));
    }
}
