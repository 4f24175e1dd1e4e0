/*
 * Derives the Screen from a Bundle. get() resolves the arguments provider, and
 * ScreenMviModule.getScreenArgument reads the Screen from that Bundle.
 */
package com.evtetec.commerce.screen.injection;

import android.os.Bundle;

import com.evtetec.commerce.screen.view.Screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenMviModule_ProvideScreenFactory implements Factory<Screen> {
  private final ScreenMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public ScreenMviModule_ProvideScreenFactory(ScreenMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Screen get() {
    // The Bundle is resolved per call, so each Screen is read from the arguments as they stand at
    // that time.
    return provideScreen(module, argumentsProvider.get());
  }

  public static ScreenMviModule_ProvideScreenFactory create(ScreenMviModule module,
      Provider<Bundle> argumentsProvider) {
    return new ScreenMviModule_ProvideScreenFactory(module, argumentsProvider);
  }

  public static Screen provideScreen(ScreenMviModule instance, Bundle arguments) {
    // A null result from getScreenArgument is not passed on. checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.getScreenArgument(arguments));
  }
}
