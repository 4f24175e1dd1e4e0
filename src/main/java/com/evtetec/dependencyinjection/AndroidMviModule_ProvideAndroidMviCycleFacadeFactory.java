package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviCycleFacade;
import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideAndroidMviCycleFacade] pass through in the [AndroidMviModule]
 *
 * Calls [AndroidMviModule.provideAndroidMviCycleFacade] and does a null check
 */
public final class AndroidMviModule_ProvideAndroidMviCycleFacadeFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<AndroidMviCycleFacade<I, S>> {
  private final AndroidMviModule<I, S, V, VM> module;

  private final Provider<AndroidMviCycle<I, S>> androidMviCycleProvider;

  /**
   * The view is requested as AndroidMviView<I, S> rather than as the concrete V, so this factory
   * depends on the wider view binding, not on the screen's own view class.
   */
  private final Provider<AndroidMviView<I, S>> viewProvider;

  public AndroidMviModule_ProvideAndroidMviCycleFacadeFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<AndroidMviCycle<I, S>> androidMviCycleProvider,
      Provider<AndroidMviView<I, S>> viewProvider) {
    this.module = module;
    this.androidMviCycleProvider = androidMviCycleProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AndroidMviCycleFacade<I, S> get() {
    // The cycle is resolved before the view, because Java evaluates arguments left to right.
    return provideAndroidMviCycleFacade(module, androidMviCycleProvider.get(), viewProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFacadeFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<AndroidMviCycle<I, S>> androidMviCycleProvider,
      Provider<AndroidMviView<I, S>> viewProvider) {
    return new com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFacadeFactory<I, S, V, VM>(module, androidMviCycleProvider, viewProvider);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviCycleFacade<I, S> provideAndroidMviCycleFacade(
      AndroidMviModule<I, S, V, VM> instance, AndroidMviCycle<I, S> androidMviCycle, AndroidMviView<I, S> view) {
    // A null facade from the module throws a NullPointerException here; otherwise the module's
    // facade is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidMviCycleFacade(androidMviCycle, view));
  }
}
