/*
 * Supplies ScreenActionFactory by calling ScreenViewModelModule.providesActionFactory, which takes
 * no arguments. get() calls the module each time through the static method, which throws
 * NullPointerException on a null result.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModelModule_ProvidesActionFactoryFactory implements Factory<ScreenActionFactory> {
  private final ScreenViewModelModule module;

  public ScreenViewModelModule_ProvidesActionFactoryFactory(ScreenViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenActionFactory get() {
    // Nothing is cached, so each get() is a fresh call to the module.
    return providesActionFactory(module);
  }

  public static ScreenViewModelModule_ProvidesActionFactoryFactory create(
      ScreenViewModelModule module) {
    return new ScreenViewModelModule_ProvidesActionFactoryFactory(module);
  }

  public static ScreenActionFactory providesActionFactory(ScreenViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActionFactory());
  }
}
