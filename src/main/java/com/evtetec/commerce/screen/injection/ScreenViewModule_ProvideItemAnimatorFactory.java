/*
 * Supplies a ScreenItemAnimator to the dependency graph by asking the module's
 * provideItemAnimator. Each get() goes through the static helper and asks the module again, so
 * nothing is cached here.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenItemAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModule_ProvideItemAnimatorFactory implements Factory<ScreenItemAnimator> {
  private final ScreenViewModule module;

  public ScreenViewModule_ProvideItemAnimatorFactory(ScreenViewModule module) {
    this.module = module;
  }

  @Override
  public ScreenItemAnimator get() {
    return provideItemAnimator(module);
  }

  public static ScreenViewModule_ProvideItemAnimatorFactory create(ScreenViewModule module) {
    return new ScreenViewModule_ProvideItemAnimatorFactory(module);
  }

  public static ScreenItemAnimator provideItemAnimator(ScreenViewModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemAnimator());
  }
}
