/*
 * Exposes the module's LifecycleEventRelay, and the module is its only dependency. The relay is
 * fetched again from the module on every get(); this class holds only the module reference.
 * Dagger's precondition check turns a null relay into a NullPointerException at provision time.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidMviModule_ProvideLifecycleEventRelayFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<LifecycleEventRelay> {
    private final AndroidMviModule<I, S, V, VM> module;

    public AndroidMviModule_ProvideLifecycleEventRelayFactory(AndroidMviModule<I, S, V, VM> module) {
        this.module = module;
    }

    @Override
    public LifecycleEventRelay get() {
        return provideLifecycleEventRelay(module);
    }

    /**
     * Static counterpart of the constructor; the module is stored unchecked.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideLifecycleEventRelayFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module) {
        return new AndroidMviModule_ProvideLifecycleEventRelayFactory<I, S, V, VM>(module);
    }

    /**
     * Callable directly when no factory instance exists. Any caching of the relay would have to
     * happen inside the module.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> LifecycleEventRelay provideLifecycleEventRelay(
        AndroidMviModule<I, S, V, VM> instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLifecycleEventRelay());
    }
}
