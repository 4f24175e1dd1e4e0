/*
 * Supplies CoreWebAppCommands for Dagger by calling provideCoreCommands on the stored
 * WebAppMviModule. There is no dependency to resolve, so get only delegates to provideCommands,
 * which throws if the module returns null.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandsProviderFactory implements Factory<CoreWebAppCommands> {
  public final WebAppMviModule module;

  public CommandsProviderFactory(WebAppMviModule module) {
    this.module = module;
  }

  public static CommandsProviderFactory create(WebAppMviModule module) {
    return new CommandsProviderFactory(module);
  }

  public static CoreWebAppCommands provideCommands(WebAppMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCoreCommands());
  }

  @Override
  public CoreWebAppCommands get() {
    return provideCommands(module);
  }
}
