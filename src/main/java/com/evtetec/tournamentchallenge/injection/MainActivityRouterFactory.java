/*
 * Yields the FragmentStackReducer from MainActivityViewModelModule.createViewStateFactory. That
 * method takes no inputs, so this factory holds only the module. Each get() calls the module again
 * and rejects a null result with a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.viewmodel.FragmentStackReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityRouterFactory implements Factory<FragmentStackReducer> {
  public final MainActivityViewModelModule module;

  public MainActivityRouterFactory(MainActivityViewModelModule module) {
    this.module = module;
  }

  public static MainActivityRouterFactory create(MainActivityViewModelModule module) {
    return new MainActivityRouterFactory(module);
  }

  public static FragmentStackReducer provide(MainActivityViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createViewStateFactory());
  }

  @Override
  public FragmentStackReducer get() {
    return provide(module);
  }
}
