/*
 * Adapts the concrete view V into the MviView<I, S> type by passing it through the module. V is
 * bounded by AndroidMviView<I, S>, so this factory connects the platform view type to the generic
 * view type used by the other factories here. The view provider is read on each get() and the
 * module is called every time. A null result fails Dagger's check.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidMviModule_ProvideViewFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<MviView<I, S>> {
    private final AndroidMviModule<I, S, V, VM> module;

    /**
     * Supplies the concrete V instance, not the MviView interface type. Resolution waits until
     * get().
     */
    private final Provider<V> viewProvider;

    public AndroidMviModule_ProvideViewFactory(AndroidMviModule<I, S, V, VM> module,
        Provider<V> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public MviView<I, S> get() {
        return provideView(module, viewProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideViewFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module, Provider<V> viewProvider) {
        return new AndroidMviModule_ProvideViewFactory<I, S, V, VM>(module, viewProvider);
    }

    /**
     * The MviView<I, S> produced here has the type that the view-cycle error handler and
     * safe-sources factories take. Callers can invoke this directly with a V they already hold.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> MviView<I, S> provideView(
        AndroidMviModule<I, S, V, VM> instance, V view) {
        return Preconditions.checkNotNullFromProvides(instance.provideView(view));
    }
}
