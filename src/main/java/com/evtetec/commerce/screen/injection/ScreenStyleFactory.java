/*
 * Resolves the Screen from savedStateProvider on each get(), passes it to the module's
 * getScreenStyle, and returns that style after a null check. The static provideScreenStyle does
 * the same for callers that already hold a Screen.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.Screen;
import com.evtetec.commerce.screen.view.ScreenStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives ScreenStyle from the Screen. InitialActionFactory reads the same argument
 * type to build the initial action.
 */
public final class ScreenStyleFactory implements Factory<ScreenStyle> {
  public final ScreenMviModule module;

  /**
   * Provides the Screen that getScreenStyle reads. It is resolved on every get(), so a later call
   * sees whatever Screen the provider returns then.
   */
  public final Provider<Screen> savedStateProvider;

  public ScreenStyleFactory(ScreenMviModule module, Provider<Screen> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ScreenStyle get() {
    return provideScreenStyle(module, savedStateProvider.get());
  }

  public static ScreenStyleFactory create(ScreenMviModule module,
      Provider<Screen> savedStateProvider) {
    return new ScreenStyleFactory(module, savedStateProvider);
  }

  public static ScreenStyle provideScreenStyle(ScreenMviModule instance, Screen savedState) {
    // The Screen goes to getScreenStyle unchanged, and a null style coming back throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getScreenStyle(savedState));
  }
}
