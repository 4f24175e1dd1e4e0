/*
 * Supplies a view error handler of type Function2<String, Throwable, Unit> that the module builds
 * from a Courier. The courier provider is read afresh on each get(), and the module is called each
 * time. A null handler from the module is rejected by Dagger's non-null check.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndroidMviModule_ProvideViewErrorHandlerFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<Function2<String, Throwable, Unit>> {
    private final AndroidMviModule<I, S, V, VM> module;

    private final Provider<Courier> courierProvider;

    /**
     * Stores the courier provider without resolving it, so building the factory has no side
     * effects on upstream bindings.
     */
    public AndroidMviModule_ProvideViewErrorHandlerFactory(AndroidMviModule<I, S, V, VM> module,
        Provider<Courier> courierProvider) {
        this.module = module;
        this.courierProvider = courierProvider;
    }

    @Override
    public Function2<String, Throwable, Unit> get() {
        // Each call resolves a Courier and then asks the module for a new handler.
        return provideViewErrorHandler(module, courierProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideViewErrorHandlerFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module, Provider<Courier> courierProvider) {
        return new AndroidMviModule_ProvideViewErrorHandlerFactory<I, S, V, VM>(module, courierProvider);
    }

    /**
     * The returned Function2 has the same type as the exception-handler input of the
     * safe-additional-sources factory. Null from the module becomes a NullPointerException.
     */
    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> Function2<String, Throwable, Unit> provideViewErrorHandler(
        AndroidMviModule<I, S, V, VM> instance, Courier courier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewErrorHandler(courier));
    }
}
