/*
 * Supplies a Function1<Throwable, Unit> error handler for the view-model cycle. It takes a view
 * model, a Courier and a dialog function from three providers and hands them to the module. The
 * providers are read only inside get(), in the order view model, courier, dialog function. Each
 * call therefore builds a new handler from whatever those providers yield at that moment. Nothing
 * is stored between calls, and a null result from the module fails Dagger's null check with a
 * NullPointerException.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<Function1<Throwable, Unit>> {
    private final AndroidMviModule<I, S, V, VM> module;

    /**
     * Yields the MviViewModel<I, S> that the module ties the handler to. Unlike the view-cycle
     * factory, this one depends on the view model rather than the view.
     */
    private final Provider<MviViewModel<I, S>> viewModelProvider;

    private final Provider<Courier> courierProvider;

    private final Provider<Function0<Unit>> dialogFunctionProvider;

    /**
     * Constructing the factory resolves nothing. A null provider goes unnoticed until get()
     * dereferences it.
     */
    public AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory(
        AndroidMviModule<I, S, V, VM> module, Provider<MviViewModel<I, S>> viewModelProvider,
        Provider<Courier> courierProvider, Provider<Function0<Unit>> dialogFunctionProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.courierProvider = courierProvider;
        this.dialogFunctionProvider = dialogFunctionProvider;
    }

    @Override
    public Function1<Throwable, Unit> get() {
        return provideCycleViewModelErrorHandler(module, viewModelProvider.get(), courierProvider.get(), dialogFunctionProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module, Provider<MviViewModel<I, S>> viewModelProvider,
        Provider<Courier> courierProvider, Provider<Function0<Unit>> dialogFunctionProvider) {
        return new AndroidMviModule_ProvideCycleViewModelErrorHandlerFactory<I, S, V, VM>(module, viewModelProvider, courierProvider, dialogFunctionProvider);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> Function1<Throwable, Unit> provideCycleViewModelErrorHandler(
        AndroidMviModule<I, S, V, VM> instance, MviViewModel<I, S> viewModel, Courier courier,
        Function0<Unit> dialogFunction) {
        // Shared by get() and by callers with ready arguments. The module's handler is returned
        // only after it passes the non-null check.
        return Preconditions.checkNotNullFromProvides(instance.provideCycleViewModelErrorHandler(viewModel, courier, dialogFunction));
    }
}
