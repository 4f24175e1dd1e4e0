/*
 * Builds the error handler for the view cycle, a Function1<Throwable, Unit>, by asking the module
 * for it with a view, a Courier and a no-argument dialog function. The three providers stay
 * unresolved until get() runs. Each get() then reads them in argument order (view, courier, dialog
 * function) and calls the module again, so this class keeps no result between calls. The module's
 * return value goes through Dagger's null check before it reaches a consumer.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AndroidMviModule_ProvideCycleViewErrorHandlerFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<Function1<Throwable, Unit>> {
    private final AndroidMviModule<I, S, V, VM> module;

    private final Provider<MviView<I, S>> viewProvider;

    private final Provider<Courier> courierProvider;

    /**
     * This Function0<Unit> has the same type that the alert-dialog factory in this package
     * returns.
     */
    private final Provider<Function0<Unit>> dialogFunctionProvider;

    /**
     * Stores the four references without calling or checking them. A null provider therefore fails
     * only later, with a NullPointerException on the first get().
     */
    public AndroidMviModule_ProvideCycleViewErrorHandlerFactory(AndroidMviModule<I, S, V, VM> module,
        Provider<MviView<I, S>> viewProvider, Provider<Courier> courierProvider,
        Provider<Function0<Unit>> dialogFunctionProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.courierProvider = courierProvider;
        this.dialogFunctionProvider = dialogFunctionProvider;
    }

    @Override
    public Function1<Throwable, Unit> get() {
        return provideCycleViewErrorHandler(module, viewProvider.get(), courierProvider.get(), dialogFunctionProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideCycleViewErrorHandlerFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module, Provider<MviView<I, S>> viewProvider,
        Provider<Courier> courierProvider, Provider<Function0<Unit>> dialogFunctionProvider) {
        return new AndroidMviModule_ProvideCycleViewErrorHandlerFactory<I, S, V, VM>(module, viewProvider, courierProvider, dialogFunctionProvider);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> Function1<Throwable, Unit> provideCycleViewErrorHandler(
        AndroidMviModule<I, S, V, VM> instance, MviView<I, S> view, Courier courier,
        Function0<Unit> dialogFunction) {
        // Callers that already hold resolved arguments can use this method without a factory
        // instance. If the module returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideCycleViewErrorHandler(view, courier, dialogFunction));
    }
}
