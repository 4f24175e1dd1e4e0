package com.evtetec.webapp.core.injection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.webapp.core.viewmodel.WebAppViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a WebAppViewState produced by module.provideInitialState.
 */
public final class InitialStateFactory implements Factory<WebAppViewState> {
  public final WebAppMviModule module;

  public final Provider<WebAppCoreDependencies> sourceProvider;

  public final Provider<ActivityHelper> helperActivityProvider;

  public InitialStateFactory(WebAppMviModule module,
      Provider<WebAppCoreDependencies> source, Provider<ActivityHelper> helperActivity) {
    this.module = module;
    this.sourceProvider = source;
    this.helperActivityProvider = helperActivity;
  }

  public static InitialStateFactory create(WebAppMviModule module,
      Provider<WebAppCoreDependencies> source, Provider<ActivityHelper> helperActivity) {
    return new InitialStateFactory(module, source, helperActivity);
  }

  public static WebAppViewState provideInitialState(WebAppMviModule module, WebAppCoreDependencies source,
      ActivityHelper helperActivity) {
    return Preconditions.checkNotNullFromProvides(module.provideInitialState(source, helperActivity));
  }

  /**
   * The core dependencies are resolved before the activity helper. Each call asks the module for a
   * new initial state.
   */
  @Override
  public WebAppViewState get() {
    return provideInitialState(module, sourceProvider.get(), helperActivityProvider.get());
  }
}
