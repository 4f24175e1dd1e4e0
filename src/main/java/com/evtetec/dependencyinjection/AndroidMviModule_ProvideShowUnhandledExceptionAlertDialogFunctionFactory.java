/*
 * Gets a Function0<Unit> from the module that is built from a DialogHelper and a Courier. Both
 * providers are read only when get() runs, the helper before the courier. The module is called
 * once per get(), so each call can return a different function object. Dagger's check rejects a
 * null result with a NullPointerException.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<Function0<Unit>> {
    private final AndroidMviModule<I, S, V, VM> module;

    /**
     * Resolved on every get(), so the DialogHelper passed on is whatever this provider returns at
     * that moment.
     */
    private final Provider<DialogHelper> dialogHelperProvider;

    private final Provider<Courier> courierProvider;

    public AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory(
        AndroidMviModule<I, S, V, VM> module, Provider<DialogHelper> dialogHelperProvider,
        Provider<Courier> courierProvider) {
        this.module = module;
        this.dialogHelperProvider = dialogHelperProvider;
        this.courierProvider = courierProvider;
    }

    @Override
    public Function0<Unit> get() {
        // The Function0<Unit> returned here has the type that both cycle error-handler factories
        // take as their dialog-function input.
        return provideShowUnhandledExceptionAlertDialogFunction(module, dialogHelperProvider.get(), courierProvider.get());
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory<I, S, V, VM> create(
        AndroidMviModule<I, S, V, VM> module, Provider<DialogHelper> dialogHelperProvider,
        Provider<Courier> courierProvider) {
        return new AndroidMviModule_ProvideShowUnhandledExceptionAlertDialogFunctionFactory<I, S, V, VM>(module, dialogHelperProvider, courierProvider);
    }

    public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> Function0<Unit> provideShowUnhandledExceptionAlertDialogFunction(
        AndroidMviModule<I, S, V, VM> instance, DialogHelper dialogHelper, Courier courier) {
        // Callable without a factory instance once a helper and courier are at hand. The module's
        // function must be non-null or the check throws.
        return Preconditions.checkNotNullFromProvides(instance.provideShowUnhandledExceptionAlertDialogFunction(dialogHelper, courier));
    }
}
