/*
 * Supplies a ScreenViewState from the module's provideDefaultViewState, with no input other than
 * the module.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.viewmodel.ScreenViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStateFactory implements Factory<ScreenViewState> {
  public final ScreenMviModule module;

  public ScreenStateFactory(ScreenMviModule module) {
    this.module = module;
  }

  @Override
  public ScreenViewState get() {
    // Each get() calls the module again, so every request yields whatever provideDefaultViewState
    // returns at that time.
    return provideScreenViewState(module);
  }

  public static ScreenStateFactory create(ScreenMviModule module) {
    return new ScreenStateFactory(module);
  }

  public static ScreenViewState provideScreenViewState(ScreenMviModule instance) {
    // A null default state throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultViewState());
  }
}
