package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenArgument;
import com.evtetec.commerce.screen.view.ScreenStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives ScreenStyle from the ScreenArgument. ScreenViewContractFactory reads the same argument
 * type to build the initial action.
 */
public final class ScreenStyleFactory implements Factory<ScreenStyle> {
  public final ScreenMviModule module;

  public final Provider<ScreenArgument> savedStateProvider;

  public ScreenStyleFactory(ScreenMviModule module, Provider<ScreenArgument> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ScreenStyle get() {
    // The argument is resolved per call, and nothing is held between calls.
    return provideScreenStyle(module, savedStateProvider.get());
  }

  public static ScreenStyleFactory create(ScreenMviModule module,
      Provider<ScreenArgument> savedStateProvider) {
    return new ScreenStyleFactory(module, savedStateProvider);
  }

  public static ScreenStyle provideScreenStyle(ScreenMviModule instance, ScreenArgument savedState) {
    return Preconditions.checkNotNullFromProvides(instance.getScreenStyle(savedState));
  }
}
