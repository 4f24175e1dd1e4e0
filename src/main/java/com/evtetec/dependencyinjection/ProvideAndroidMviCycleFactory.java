/*
 * Builds an AndroidMviCycle for injection from a plain MviCycle, an error handler, a completion
 * handler and a list of intent Observables, which AndroidMviModule.provideAndroidMviCycle
 * combines. get() resolves the four providers on every call and passes their values, with the
 * module, to the static provideAndroidMviCycle, which rejects a null result. create() is a static
 * shortcut for the constructor, so wiring code can build the factory without spelling out the four
 * type parameters. The MviCycle it consumes has the type that ProvideMviCycleFactory produces, and
 * the Observable list has the type that ProvideObservablesListFactory produces.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProvideAndroidMviCycleFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<AndroidMviCycle<I, S>> {
    public final AndroidMviModule<I, S, V, VM> module;

    public final Provider<MviCycle<I, S>> cycle;

    /**
     * Both handlers have the type Function1<Throwable, Unit>, so only their position tells them
     * apart; swapping the two constructor arguments would still compile and would swap their
     * roles.
     */
    public final Provider<Function1<Throwable, Unit>> errorHandler;

    public final Provider<Function1<Throwable, Unit>> completionHandler;

    public final Provider<List<Observable<I>>> observables;

    public ProvideAndroidMviCycleFactory(AndroidMviModule<I, S, V, VM> module,
                                         Provider<MviCycle<I, S>> cycle,
                                         Provider<Function1<Throwable, Unit>> errorHandler,
                                         Provider<Function1<Throwable, Unit>> completionHandler,
                                         Provider<List<Observable<I>>> observables) {
        this.module = module;
        this.cycle = cycle;
        this.errorHandler = errorHandler;
        this.completionHandler = completionHandler;
        this.observables = observables;
    }

    @Override
    public AndroidMviCycle<I, S> get() {
        // Java evaluates the arguments left to right, so the providers are queried in the order
        // cycle, errorHandler, completionHandler, observables; nothing is cached here, so each
        // get() produces a new module call.
        return provideAndroidMviCycle(module, cycle.get(), errorHandler.get(), completionHandler.get(), observables.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ProvideAndroidMviCycleFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module, Provider<MviCycle<I, S>> cycle, Provider<Function1<Throwable, Unit>> errorHandler, Provider<Function1<Throwable, Unit>> completionHandler, Provider<List<Observable<I>>> observables) {
        return new ProvideAndroidMviCycleFactory<>(module, cycle, errorHandler, completionHandler, observables);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> AndroidMviCycle<I, S> provideAndroidMviCycle(AndroidMviModule<I, S, V, VM> instance, MviCycle<I, S> cycle, Function1<Throwable, Unit> errorHandler, Function1<Throwable, Unit> completionHandler, List<Observable<I>> observables) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // caller of get() never receives a null cycle.
        return Preconditions.checkNotNullFromProvides(instance.provideAndroidMviCycle(cycle, errorHandler, completionHandler, observables));
    }
}
