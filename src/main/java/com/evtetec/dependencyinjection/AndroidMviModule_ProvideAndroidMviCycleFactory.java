/*
 * Assembles the AndroidMviCycle for one screen: get() resolves five providers and passes their
 * values to the module's provideAndroidMviCycle. They supply an MviCycle, the initial intent, two
 * error handlers and a list of extra intent streams. Dagger's Preconditions rejects a null result.
 * The error handlers are Kotlin Function1<Throwable, Unit> values, and the extra intent sources
 * are RxJava Observables of the same intent type I. Nothing is cached, so each get() gets the
 * inputs again and calls the module again.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviCycle;
import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Factory for [provideAndroidMviCycle] pass through in the [AndroidMviModule]
 *
 * Calls [AndroidMviModule.provideAndroidMviCycle] and does a null check
 */
public final class AndroidMviModule_ProvideAndroidMviCycleFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<AndroidMviCycle<I, S>> {
  private final AndroidMviModule<I, S, V, VM> module;

  private final Provider<MviCycle<I, S>> mviCycleProvider;

  /**
   * Gives a single value of the intent type I, which reaches the module as its initialIntent
   * argument.
   */
  private final Provider<I> initialIntentProvider;

  private final Provider<Function1<Throwable, Unit>> viewModelExceptionHandlerProvider;

  /**
   * This field has the same type as viewModelExceptionHandlerProvider, so the compiler cannot
   * catch the two being swapped in the constructor, in create() or in the call below. The order
   * must stay view model handler first, view handler second throughout.
   */
  private final Provider<Function1<Throwable, Unit>> viewExceptionHandlerProvider;

  /**
   * Gives a list of Observable<I> streams, which reaches the module as additionalIntentSources;
   * how an empty list is treated is up to the module.
   */
  private final Provider<List<Observable<I>>> additionalIntentSourcesProvider;

  public AndroidMviModule_ProvideAndroidMviCycleFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<MviCycle<I, S>> mviCycleProvider, Provider<I> initialIntentProvider,
      Provider<Function1<Throwable, Unit>> viewModelExceptionHandlerProvider,
      Provider<Function1<Throwable, Unit>> viewExceptionHandlerProvider,
      Provider<List<Observable<I>>> additionalIntentSourcesProvider) {
    this.module = module;
    this.mviCycleProvider = mviCycleProvider;
    this.initialIntentProvider = initialIntentProvider;
    this.viewModelExceptionHandlerProvider = viewModelExceptionHandlerProvider;
    this.viewExceptionHandlerProvider = viewExceptionHandlerProvider;
    this.additionalIntentSourcesProvider = additionalIntentSourcesProvider;
  }

  @Override
  public AndroidMviCycle<I, S> get() {
    // Arguments are evaluated left to right, so the MviCycle is resolved first and the list of
    // intent sources last. If any provider throws, the ones after it are never called.
    return provideAndroidMviCycle(module, mviCycleProvider.get(), initialIntentProvider.get(), viewModelExceptionHandlerProvider.get(), viewExceptionHandlerProvider.get(), additionalIntentSourcesProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<MviCycle<I, S>> mviCycleProvider,
      Provider<I> initialIntentProvider,
      Provider<Function1<Throwable, Unit>> viewModelExceptionHandlerProvider,
      Provider<Function1<Throwable, Unit>> viewExceptionHandlerProvider,
      Provider<List<Observable<I>>> additionalIntentSourcesProvider) {
    return new com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidMviCycleFactory<I, S, V, VM>(module, mviCycleProvider, initialIntentProvider, viewModelExceptionHandlerProvider, viewExceptionHandlerProvider, additionalIntentSourcesProvider);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviCycle<I, S> provideAndroidMviCycle(
      AndroidMviModule<I, S, V, VM> instance, MviCycle<I, S> mviCycle, I initialIntent,
      Function1<Throwable, Unit> viewModelExceptionHandler,
      Function1<Throwable, Unit> viewExceptionHandler,
      List<Observable<I>> additionalIntentSources) {
    // The module receives the five values in the same order they were resolved, and a null cycle
    // from it raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidMviCycle(mviCycle, initialIntent, viewModelExceptionHandler, viewExceptionHandler, additionalIntentSources));
  }
}
