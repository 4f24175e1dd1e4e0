package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAction;
import com.evtetec.commerce.screen.view.ScreenArgument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the name, this binds the initial ScreenAction, which the module derives from the
 * ScreenArgument.
 */
public final class ScreenViewContractFactory implements Factory<ScreenAction> {
  public final ScreenMviModule module;

  public final Provider<ScreenArgument> savedStateProvider;

  public ScreenViewContractFactory(ScreenMviModule module,
      Provider<ScreenArgument> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ScreenAction get() {
    // The argument is resolved per call, so the initial action follows whatever ScreenArgument the
    // provider yields at that moment.
    return provideScreenViewContract(module, savedStateProvider.get());
  }

  public static ScreenViewContractFactory create(ScreenMviModule module,
      Provider<ScreenArgument> savedStateProvider) {
    return new ScreenViewContractFactory(module, savedStateProvider);
  }

  public static ScreenAction provideScreenViewContract(ScreenMviModule instance,
      ScreenArgument savedState) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialAction(savedState));
  }
}
