/*
 * Returns the module's SystemEventRelay and depends on nothing but the module. Each get() asks the
 * module again, and nothing is cached in this class. A null relay from the module causes Dagger's
 * precondition check to throw a NullPointerException.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.relay.SystemEventRelay;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidMviModule_ProvideSystemEventRelayFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<SystemEventRelay> {
    private final AndroidMviModule<I, S, V, VM> module;

    public AndroidMviModule_ProvideSystemEventRelayFactory(AndroidMviModule<I, S, V, VM> module) {
        this.module = module;
    }

    @Override
    public SystemEventRelay get() {
        return provideSystemEventRelay(module);
    }

    /**
     * Static equivalent of the constructor and does no argument checks.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideSystemEventRelayFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module) {
        return new AndroidMviModule_ProvideSystemEventRelayFactory<I, S, V, VM>(module);
    }

    /**
     * Used by get() and open to callers holding a module. Whether repeated calls share one relay
     * depends only on the module.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> SystemEventRelay provideSystemEventRelay(
        AndroidMviModule<I, S, V, VM> instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemEventRelay());
    }
}
