/*
 * Exposes a screen's view model as an MviModel of its intent and state types, letting injection
 * sites ask for MviModel<I, S> rather than the concrete VM. get() resolves the VM from its
 * provider and passes it to AndroidMviModule.provideViewModel, rejecting a null result.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviModel;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviModelFactory<I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> implements Factory<MviModel<I, S>> {
  public final AndroidMviModule<I, S, V, VM> module;

  public final Provider<VM> viewModelProvider;

  public MviModelFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<VM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MviModel<I, S> get() {
    return provideModel(module, viewModelProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> MviModelFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<VM> viewModelProvider) {
    return new MviModelFactory<I, S, V, VM>(module, viewModelProvider);
  }

  /**
   * Static generic form for callers holding the module and view model; a null from
   * provideViewModel makes checkNotNullFromProvides throw NullPointerException.
   */
  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>, VM extends AndroidMviViewModel<I, ?, S>> MviModel<I, S> provideModel(
      AndroidMviModule<I, S, V, VM> instance, VM model) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(model));
  }
}
