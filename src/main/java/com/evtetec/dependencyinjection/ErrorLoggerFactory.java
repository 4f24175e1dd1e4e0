/*
 * Supplies a callback for errors, a Kotlin Function2 taking a String and a Throwable and returning
 * Unit, for an MVI screen. get() resolves a BaseCourier and asks the AndroidMviModule to wrap it
 * through provideViewModelErrorHandler. The four type parameters only carry the module's intent,
 * state, view and view-model types through; the produced callback's own type does not depend on
 * them.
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

public final class ErrorLoggerFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<Function2<String, Throwable, Unit>> {
  public final AndroidMviModule<I, S, V, VM> module;

  public final Provider<BaseCourier> baseCourierProvider;

  public ErrorLoggerFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<BaseCourier> baseCourierProvider) {
    this.module = module;
    this.baseCourierProvider = baseCourierProvider;
  }

  @Override
  public Function2<String, Throwable, Unit> get() {
    return provideErrorLogger(module, baseCourierProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> ErrorLoggerFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<BaseCourier> baseCourierProvider) {
    return new ErrorLoggerFactory<I, S, V, VM>(module, baseCourierProvider);
  }

  /**
   * Generic static form for callers that already hold a module and a courier; a null handler from
   * the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> Function2<String, Throwable, Unit> provideErrorLogger(
      AndroidMviModule<I, S, V, VM> instance, BaseCourier baseCourier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelErrorHandler(baseCourier));
  }
}
