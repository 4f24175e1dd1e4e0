/*
 * Obtains the MainActivitySideEffectFactory from
 * MainActivityViewModelModule.createSideEffectFactory, which needs no dependencies, so only the
 * module is stored. get() delegates to the static provide, which calls the module on every request
 * and throws a NullPointerException if it returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.viewmodel.MainActivitySideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityStateViewModelFactory implements Factory<MainActivitySideEffectFactory> {
  public final MainActivityViewModelModule module;

  public MainActivityStateViewModelFactory(MainActivityViewModelModule module) {
    this.module = module;
  }

  public static MainActivityStateViewModelFactory create(MainActivityViewModelModule module) {
    return new MainActivityStateViewModelFactory(module);
  }

  public static MainActivitySideEffectFactory provide(MainActivityViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSideEffectFactory());
  }

  @Override
  public MainActivitySideEffectFactory get() {
    return provide(module);
  }
}
