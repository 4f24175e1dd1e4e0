/*
 * Supplies the default ScreenViewState by calling ScreenMviModule.provideDefaultViewState on every
 * get(), with no other inputs and no caching. The static method makes the call and turns a null
 * result into a NullPointerException.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenMviModule_ProvideDefaultViewStateFactory implements Factory<ScreenViewState> {
  private final ScreenMviModule module;

  public ScreenMviModule_ProvideDefaultViewStateFactory(ScreenMviModule module) {
    // The module is fixed at construction and reused by every get() call.
    this.module = module;
  }

  @Override
  public ScreenViewState get() {
    return provideDefaultViewState(module);
  }

  public static ScreenMviModule_ProvideDefaultViewStateFactory create(ScreenMviModule module) {
    return new ScreenMviModule_ProvideDefaultViewStateFactory(module);
  }

  public static ScreenViewState provideDefaultViewState(ScreenMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultViewState());
  }
}
