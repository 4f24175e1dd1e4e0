/*
 * Hands out the ScreenViewHolderDelegate held by the CommerceContainerDependencies module through
 * the Dagger Factory contract. get forwards the stored module to the static
 * getScreenViewHolderDelegate, which callers can also use directly without a factory instance.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetScreenViewHolderDelegateFactory implements Factory<ScreenViewHolderDelegate> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetScreenViewHolderDelegateFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public ScreenViewHolderDelegate get() {
    return getScreenViewHolderDelegate(module);
  }

  public static CommerceContainerDependencies_GetScreenViewHolderDelegateFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetScreenViewHolderDelegateFactory(module);
  }

  public static ScreenViewHolderDelegate getScreenViewHolderDelegate(
      CommerceContainerDependencies instance) {
    // Nothing is cached here, so every get asks the module again, and a null return fails fast
    // with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getScreenViewHolderDelegate());
  }
}
