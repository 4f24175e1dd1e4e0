/*
 * Exposes a screen's concrete view V as an MviView of its intent and state types: get() resolves V
 * from its provider and passes it to AndroidMviModule.provideView, rejecting a null result.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviViewStoreFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<MviView<I, S>> {
  public final AndroidMviModule<I, S, V, VM> module;

  public final Provider<V> viewProvider;

  public MviViewStoreFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<V> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MviView<I, S> get() {
    return provideView(module, viewProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> MviViewStoreFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<V> viewProvider) {
    return new MviViewStoreFactory<I, S, V, VM>(module, viewProvider);
  }

  /**
   * A null from the module causes checkNotNullFromProvides to throw NullPointerException.
   */
  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> MviView<I, S> provideView(
      AndroidMviModule<I, S, V, VM> instance, V view) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(view));
  }
}
