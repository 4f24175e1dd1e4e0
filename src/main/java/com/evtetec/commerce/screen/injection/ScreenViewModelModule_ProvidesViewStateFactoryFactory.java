/*
 * Supplies ScreenViewStateFactory from ScreenViewModelModule.providesViewStateFactory, which needs
 * no inputs. get() runs the static method on every call, and a null from the module becomes a
 * NullPointerException.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModelModule_ProvidesViewStateFactoryFactory implements Factory<ScreenViewStateFactory> {
  private final ScreenViewModelModule module;

  public ScreenViewModelModule_ProvidesViewStateFactoryFactory(ScreenViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenViewStateFactory get() {
    // No caching happens here, so repeated calls reach the module each time.
    return providesViewStateFactory(module);
  }

  public static ScreenViewModelModule_ProvidesViewStateFactoryFactory create(
      ScreenViewModelModule module) {
    return new ScreenViewModelModule_ProvidesViewStateFactoryFactory(module);
  }

  public static ScreenViewStateFactory providesViewStateFactory(ScreenViewModelModule instance) {
    // Usable without an instance of this factory when only the module is at hand.
    return Preconditions.checkNotNullFromProvides(instance.providesViewStateFactory());
  }
}
