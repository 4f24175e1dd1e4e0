/*
 * Supplies a Function2<String, Throwable, Unit> error handler that AndroidMviModule builds from a
 * BaseCourier. Each get() takes a courier from courierProvider and passes it, with the stored
 * module, to the static provideViewErrorHandler. That method calls the module and throws
 * NullPointerException if the module returns null.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides the view error handler from {@link AndroidMviModule}.
 */
public final class ViewErrorHandlerFactory<
    I extends MviIntent,
    S extends MviViewState,
    V extends BaseMviView<I, S>,
    VM extends AndroidMviViewModel<I, ?, S>
> implements Factory<Function2<String, Throwable, Unit>> {
  public final AndroidMviModule<I, S, V, VM> module;

  /**
   * Queried on every get() and never at construction, so the courier is resolved only when a
   * handler is requested.
   */
  public final Provider<BaseCourier> courierProvider;

  public ViewErrorHandlerFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  @Override
  public Function2<String, Throwable, Unit> get() {
    return provideViewErrorHandler(module, courierProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>,
      VM extends AndroidMviViewModel<I, ?, S>> ViewErrorHandlerFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<BaseCourier> courierProvider) {
    // The type arguments are inferred from the module, so callers need not spell them out.
    return new ViewErrorHandlerFactory<I, S, V, VM>(module, courierProvider);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>,
      VM extends AndroidMviViewModel<I, ?, S>> Function2<String, Throwable, Unit> provideViewErrorHandler(
      AndroidMviModule<I, S, V, VM> instance, BaseCourier courier) {
    // The courier argument is not null-checked here, and only the module's result is checked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewErrorHandler(courier));
  }
}
