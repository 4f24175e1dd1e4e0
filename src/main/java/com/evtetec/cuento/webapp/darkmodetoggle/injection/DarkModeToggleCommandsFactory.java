/*
 * Wraps a DarkModeToggleCommands helper into the generic WebAppCommands via
 * DarkModeToggleModule.provideWebAppCommands, taking the helper from its provider each time get()
 * runs.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarkModeToggleCommandsFactory implements Factory<WebAppCommands> {
  public final DarkModeToggleModule module;

  /**
   * Supplies a DarkModeToggleCommands, the same type DarkModeToggleHelperFactory in this package
   * builds from WebAppDarkModeToggleDependencies.
   */
  public final Provider<DarkModeToggleCommands> helperProvider;

  public DarkModeToggleCommandsFactory(
      DarkModeToggleModule module, Provider<DarkModeToggleCommands> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  public static DarkModeToggleCommandsFactory create(
      DarkModeToggleModule module, Provider<DarkModeToggleCommands> helperProvider) {
    return new DarkModeToggleCommandsFactory(module, helperProvider);
  }

  public static WebAppCommands provideCommands(
      DarkModeToggleModule module, DarkModeToggleCommands helper) {
    // Throws NullPointerException if the module returns null instead of commands.
    return Preconditions.checkNotNullFromProvides(module.provideWebAppCommands(helper));
  }

  @Override
  public WebAppCommands get() {
    // The helper is pulled from its provider on each call, so nothing is retained between calls.
    return provideCommands(module, helperProvider.get());
  }
}
