/*
 * Supplies a ScreenSideEffectFactory from ScreenViewModelModule's no-argument
 * provideSideEffectFactory; the module is the class's only dependency.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModelFactory implements Factory<ScreenSideEffectFactory> {
  public final ScreenViewModelModule module;

  public ScreenViewModelFactory(ScreenViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenSideEffectFactory get() {
    // Each get() calls the module method again, and nothing here keeps a previous instance.
    return provideSideEffectFactory(module);
  }

  public static ScreenViewModelFactory create(ScreenViewModelModule module) {
    return new ScreenViewModelFactory(module);
  }

  public static ScreenSideEffectFactory provideSideEffectFactory(ScreenViewModelModule instance) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
