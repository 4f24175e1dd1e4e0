/*
 * Produces DarkModeToggleCommands from WebAppDarkModeToggleDependencies through
 * DarkModeToggleModule.provideToggleCommands; that is the helper type
 * DarkModeToggleCommandsFactory takes as its input.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarkModeToggleHelperFactory implements Factory<DarkModeToggleCommands> {
  public final DarkModeToggleModule module;

  /**
   * Supplies the feature's dependencies; it is read only inside get(), never at construction.
   */
  public final Provider<WebAppDarkModeToggleDependencies> configProvider;

  public DarkModeToggleHelperFactory(
      DarkModeToggleModule module, Provider<WebAppDarkModeToggleDependencies> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static DarkModeToggleHelperFactory create(
      DarkModeToggleModule module, Provider<WebAppDarkModeToggleDependencies> configProvider) {
    return new DarkModeToggleHelperFactory(module, configProvider);
  }

  public static DarkModeToggleCommands provideToggleCommands(
      DarkModeToggleModule module, WebAppDarkModeToggleDependencies config) {
    // A null from the module raises NullPointerException here rather than later, when the helper
    // is wrapped into WebAppCommands.
    return Preconditions.checkNotNullFromProvides(module.provideToggleCommands(config));
  }

  @Override
  public DarkModeToggleCommands get() {
    // Each call resolves the dependencies again and asks the module for fresh commands.
    return provideToggleCommands(module, configProvider.get());
  }
}
