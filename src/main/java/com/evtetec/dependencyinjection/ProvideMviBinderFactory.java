/*
 * Builds an MviViewBinder by passing an AndroidMviCycle, a concrete view of type V and a
 * LifecycleEventRelay to AndroidMviModule.provideViewCycle. get() resolves the three providers on
 * each call and delegates to the static provideMviBinder, which throws NullPointerException on a
 * null result. The cycle input has the type ProvideAndroidMviCycleFactory produces and the relay
 * input the type ProvideLifecycleEventRelayFactory produces.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewBinder;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMviBinderFactory<I extends MviIntent, S extends MviViewState, V extends
        BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements
        Factory<MviViewBinder<I, S>> {
    public final AndroidMviModule<I, S, V, VM> module;

    public final Provider<AndroidMviCycle<I, S>> cycle;

    /**
     * Typed by the view parameter V rather than MviView, so the module receives the specific
     * BaseMviView subtype it was declared with.
     */
    public final Provider<V> view;

    public final Provider<LifecycleEventRelay> relay;

    public ProvideMviBinderFactory(AndroidMviModule<I, S, V, VM> module,
                                   Provider<AndroidMviCycle<I, S>> cycle, Provider<V> view,
                                   Provider<LifecycleEventRelay> relay) {
        this.module = module;
        this.cycle = cycle;
        this.view = view;
        this.relay = relay;
    }

    @Override
    public MviViewBinder<I, S> get() {
        // Providers are queried left to right, cycle, then view, then relay, and again on every
        // call.
        return provideMviBinder(module, cycle.get(), view.get(), relay.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I,
            S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideMviBinderFactory<I,
            S, V, VM> create(AndroidMviModule<I, S, V, VM> module,
                             Provider<AndroidMviCycle<I, S>> cycle, Provider<V> view,
                             Provider<LifecycleEventRelay> relay) {
        return new ProvideMviBinderFactory<>(module, cycle, view, relay);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I,
            S>, VM extends AndroidMviViewModel<I, ?, S>> MviViewBinder<I, S>
    provideMviBinder(AndroidMviModule<I, S, V, VM> instance, AndroidMviCycle<I, S> cycle, V view,
                     LifecycleEventRelay relay) {
        // checkNotNullFromProvides turns a null binder from the module into NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(instance.provideViewCycle(cycle, view, relay));
    }
}
