/*
 * Supplies WebAppCommands for Dagger by handing resolved CoreWebAppCommands to
 * WebAppMviModule.provideWebAppCommands. get resolves the core commands on every call, and
 * provideWebAppCommands rejects a null result from the module.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.commands.CoreWebAppCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAppCommandsFactory implements Factory<WebAppCommands> {
  public final WebAppMviModule module;

  /**
   * Supplies the CoreWebAppCommands that the module wraps; CommandsProviderFactory is a factory
   * for this same type.
   */
  public final Provider<CoreWebAppCommands> commandsProvider;

  public WebAppCommandsFactory(WebAppMviModule module, Provider<CoreWebAppCommands> commands) {
    this.module = module;
    this.commandsProvider = commands;
  }

  public static WebAppCommandsFactory create(WebAppMviModule module,
      Provider<CoreWebAppCommands> commands) {
    return new WebAppCommandsFactory(module, commands);
  }

  public static WebAppCommands provideWebAppCommands(WebAppMviModule module,
      CoreWebAppCommands commands) {
    return Preconditions.checkNotNullFromProvides(module.provideWebAppCommands(commands));
  }

  @Override
  public WebAppCommands get() {
    return provideWebAppCommands(module, commandsProvider.get());
  }
}
