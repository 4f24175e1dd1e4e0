/*
 * Builds the dark-mode toggle's WebAppCallback from two inputs, a DarkModeToggleBrain and the
 * WebAppCoreComponentBase. get() resolves both providers, brain first and then core, and passes
 * them to DarkModeToggleModule.provideCallbacks, whose result must not be null.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarkModeToggleCallbacksFactory implements Factory<WebAppCallback> {
  public final DarkModeToggleModule module;

  /**
   * Supplies the DarkModeToggleBrain despite the controller name; it is the same type the
   * engine-brain factory in this package consumes.
   */
  public final Provider<DarkModeToggleBrain> controllerProvider;

  /**
   * Supplies the shared core component passed as the core argument.
   */
  public final Provider<WebAppCoreComponentBase> dependencyProvider;

  public DarkModeToggleCallbacksFactory(
      DarkModeToggleModule module,
      Provider<DarkModeToggleBrain> controllerProvider,
      Provider<WebAppCoreComponentBase> dependencyProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static DarkModeToggleCallbacksFactory create(
      DarkModeToggleModule module,
      Provider<DarkModeToggleBrain> controllerProvider,
      Provider<WebAppCoreComponentBase> dependencyProvider) {
    return new DarkModeToggleCallbacksFactory(module, controllerProvider, dependencyProvider);
  }

  public static WebAppCallback provideCallbacks(
      DarkModeToggleModule module, DarkModeToggleBrain brain, WebAppCoreComponentBase core) {
    return Preconditions.checkNotNullFromProvides(module.provideCallbacks(brain, core));
  }

  @Override
  public WebAppCallback get() {
    // Java evaluates arguments left to right, so the brain is obtained before the core component;
    // if controllerProvider throws, dependencyProvider is never called.
    return provideCallbacks(module, controllerProvider.get(), dependencyProvider.get());
  }
}
