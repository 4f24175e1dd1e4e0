/*
 * Turns the initial Screen into the first ScreenAction. get() resolves the Screen provider and
 * passes the Screen through the static provideInitialIntent to
 * ScreenMviModule.provideInitialAction.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.Screen;
import com.evtetec.commerce.screen.view.ScreenAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the initial ScreenAction that the module builds from the initial Screen, once for each
 * get().
 */
public final class ScreenMviModule_ProvideInitialIntentFactory implements Factory<ScreenAction> {
  private final ScreenMviModule module;

  private final Provider<Screen> initialScreenProvider;

  public ScreenMviModule_ProvideInitialIntentFactory(ScreenMviModule module,
      Provider<Screen> initialScreenProvider) {
    this.module = module;
    this.initialScreenProvider = initialScreenProvider;
  }

  @Override
  public ScreenAction get() {
    // The Screen is resolved anew on each get(), so each action is built from whatever the Screen
    // binding yields at that moment.
    return provideInitialIntent(module, initialScreenProvider.get());
  }

  public static ScreenMviModule_ProvideInitialIntentFactory create(ScreenMviModule module,
      Provider<Screen> initialScreenProvider) {
    return new ScreenMviModule_ProvideInitialIntentFactory(module, initialScreenProvider);
  }

  public static ScreenAction provideInitialIntent(ScreenMviModule instance, Screen initialScreen) {
    // The static method and the module method are named differently. A null from
    // provideInitialAction throws NullPointerException, so no null action is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialAction(initialScreen));
  }
}
