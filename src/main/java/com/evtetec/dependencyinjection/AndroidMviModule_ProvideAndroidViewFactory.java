/*
 * Exposes the screen's view of type V under the wider AndroidMviView<I, S> type: get() gets a V
 * from its provider and passes it to the module's provideAndroidView. Dagger's Preconditions
 * rejects a null result. Other factories here, such as the one for AndroidMviCycleFacade, ask for
 * this wider type rather than for V.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideAndroidView] pass through in the [AndroidMviModule]
 *
 * Calls [AndroidMviModule.provideAndroidView] and does a null check
 */
public final class AndroidMviModule_ProvideAndroidViewFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<AndroidMviView<I, S>> {
  private final AndroidMviModule<I, S, V, VM> module;

  /**
   * Gives the concrete V. Because V extends AndroidMviView<I, S>, the value handed in already has
   * the intent and state types that the returned binding declares.
   */
  private final Provider<V> viewProvider;

  public AndroidMviModule_ProvideAndroidViewFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<V> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AndroidMviView<I, S> get() {
    return provideAndroidView(module, viewProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidViewFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<V> viewProvider) {
    return new com.evtetec.dependencyinjection.AndroidMviModule_ProvideAndroidViewFactory<I, S, V, VM>(module, viewProvider);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> AndroidMviView<I, S> provideAndroidView(
      AndroidMviModule<I, S, V, VM> instance, V view) {
    // Throws a NullPointerException if the module returns null; otherwise the module's view is
    // returned under the AndroidMviView<I, S> type.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidView(view));
  }
}
