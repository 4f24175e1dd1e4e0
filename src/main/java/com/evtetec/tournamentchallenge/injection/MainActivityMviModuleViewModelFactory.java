/*
 * Dagger factory for the main screen's starting view state; get() goes through the static method,
 * so callers outside the graph get the same null check.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the default MainActivityViewState through createDefaultViewModelState, with the
 * module as its only input.
 */
public final class MainActivityMviModuleViewModelFactory implements Factory<MainActivityViewState> {
  @Override
  public MainActivityViewState get() {
    return proxyProvideMainViewModel(module);
  }

  public static MainActivityMviModuleViewModelFactory create(MainActivityMviModule module) {
    return new MainActivityMviModuleViewModelFactory(module);
  }

  public static MainActivityViewState proxyProvideMainViewModel(MainActivityMviModule instance) {
    // Throws NullPointerException if createDefaultViewModelState returns null, because the binding
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.createDefaultViewModelState());
  }

  public final MainActivityMviModule module;

  public MainActivityMviModuleViewModelFactory(MainActivityMviModule module) {
    this.module = module;
  }
}
