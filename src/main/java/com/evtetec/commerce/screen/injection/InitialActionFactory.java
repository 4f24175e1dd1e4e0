package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.commerce.screen.view.Screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the initial ScreenAction, which the module derives from the
 * Screen.
 */
public final class InitialActionFactory implements Factory<ScreenAction> {
  public final ScreenMviModule module;

  public final Provider<Screen> savedStateProvider;

  public InitialActionFactory(ScreenMviModule module,
      Provider<Screen> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ScreenAction get() {
    // The argument is resolved per call, so the initial action follows whatever Screen the
    // provider yields at that moment.
    return provideInitialAction(module, savedStateProvider.get());
  }

  public static InitialActionFactory create(ScreenMviModule module,
      Provider<Screen> savedStateProvider) {
    return new InitialActionFactory(module, savedStateProvider);
  }

  public static ScreenAction provideInitialAction(ScreenMviModule instance,
      Screen savedState) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialAction(savedState));
  }
}
