/*
 * Turns a DarkModeToggleBrain into the engine's WebAppBrain by fetching it from controllerProvider
 * and passing it to DarkModeToggleModule.provideEngineBrain. The same brain type also feeds
 * DarkModeToggleCallbacksFactory, so the callbacks and the engine brain are built from one kind of
 * input.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarkModeToggleEngineBrainFactory implements Factory<WebAppBrain> {
  public final DarkModeToggleModule module;

  /**
   * Named controllerProvider, but it supplies the DarkModeToggleBrain, the type
   * DarkModeToggleBrainFactory produces.
   */
  public final Provider<DarkModeToggleBrain> controllerProvider;

  public DarkModeToggleEngineBrainFactory(
      DarkModeToggleModule module, Provider<DarkModeToggleBrain> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static DarkModeToggleEngineBrainFactory create(
      DarkModeToggleModule module, Provider<DarkModeToggleBrain> controllerProvider) {
    return new DarkModeToggleEngineBrainFactory(module, controllerProvider);
  }

  /**
   * Static entry point that skips the provider when the brain is already in hand; a null from the
   * module throws NullPointerException.
   */
  public static WebAppBrain provideEngineBrain(
      DarkModeToggleModule module, DarkModeToggleBrain brain) {
    return Preconditions.checkNotNullFromProvides(module.provideEngineBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    // No result is stored, so repeated get() calls repeat both the provider lookup and the module
    // call.
    return provideEngineBrain(module, controllerProvider.get());
  }
}
