/*
 * Supplies ScreenSideEffectFactory from ScreenViewModelModule.provideSideEffectFactory, which
 * takes no inputs. Every get() calls the module again, and the static method rejects a null
 * result.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModelModule_ProvideSideEffectFactoryFactory implements Factory<ScreenSideEffectFactory> {
  private final ScreenViewModelModule module;

  public ScreenViewModelModule_ProvideSideEffectFactoryFactory(ScreenViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenSideEffectFactory get() {
    // No instance is kept here. Repeated get() calls return whatever the module builds on each
    // call.
    return provideSideEffectFactory(module);
  }

  public static ScreenViewModelModule_ProvideSideEffectFactoryFactory create(
      ScreenViewModelModule module) {
    return new ScreenViewModelModule_ProvideSideEffectFactoryFactory(module);
  }

  public static ScreenSideEffectFactory provideSideEffectFactory(ScreenViewModelModule instance) {
    // The static form needs only the module, so it can be called without constructing this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
