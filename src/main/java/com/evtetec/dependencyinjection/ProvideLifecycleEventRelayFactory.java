/*
 * Obtains a LifecycleEventRelay from AndroidMviModule.provideLifecycleEventRelay, which takes no
 * arguments, so this factory depends only on its module. get() calls the module through the static
 * provideLifecycleEventRelay, which throws NullPointerException on a null result. The relay type
 * matches the relay input of ProvideMviBinderFactory.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * I, S, V and VM appear only to match the module's generic type; the factory's own code does
 * nothing else with them.
 */
public final class ProvideLifecycleEventRelayFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<LifecycleEventRelay> {
    public final AndroidMviModule<I, S, V, VM> module;

    public ProvideLifecycleEventRelayFactory(AndroidMviModule<I, S, V, VM> module) {
        this.module = module;
    }

    @Override
    public LifecycleEventRelay get() {
        // Each get() calls the module again, so whether callers share one relay depends on what
        // provideLifecycleEventRelay returns, not on this factory.
        return provideLifecycleEventRelay(module);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideLifecycleEventRelayFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module) {
        return new ProvideLifecycleEventRelayFactory<>(module);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> LifecycleEventRelay provideLifecycleEventRelay(AndroidMviModule<I, S, V, VM> instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLifecycleEventRelay());
    }
}
