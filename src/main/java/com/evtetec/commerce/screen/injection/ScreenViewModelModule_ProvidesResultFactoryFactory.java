/*
 * Supplies ScreenResultFactory by calling ScreenViewModelModule.providesResultFactory with no
 * arguments. Each get() delegates to the static method, which throws NullPointerException if the
 * module returns null.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModelModule_ProvidesResultFactoryFactory implements Factory<ScreenResultFactory> {
  private final ScreenViewModelModule module;

  public ScreenViewModelModule_ProvidesResultFactoryFactory(ScreenViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenResultFactory get() {
    // No result is cached; every call asks the module again.
    return providesResultFactory(module);
  }

  public static ScreenViewModelModule_ProvidesResultFactoryFactory create(
      ScreenViewModelModule module) {
    return new ScreenViewModelModule_ProvidesResultFactoryFactory(module);
  }

  public static ScreenResultFactory providesResultFactory(ScreenViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResultFactory());
  }
}
