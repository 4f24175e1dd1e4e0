/*
 * Exposes the paywall's PaywallEspnCommands under the engine's WebAppCommands type. get() takes
 * the commands from commandsProvider and passes them through the module's bindCommands.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection;

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallEspnCommandsFactory implements Factory<WebAppCommands> {
  public final PaywallEspnModule module;
  public final Provider<PaywallEspnCommands> commandsProvider;

  public PaywallEspnCommandsFactory(PaywallEspnModule module, Provider<PaywallEspnCommands> commandsProvider) {
    this.module = module;
    this.commandsProvider = commandsProvider;
  }

  public static PaywallEspnCommandsFactory create(PaywallEspnModule module, Provider<PaywallEspnCommands> commandsProvider) {
    return new PaywallEspnCommandsFactory(module, commandsProvider);
  }

  public static WebAppCommands provide(PaywallEspnModule module, PaywallEspnCommands commands) {
    // Throws NullPointerException if bindCommands returns null; each get() repeats the provider
    // lookup and the module call.
    return Preconditions.checkNotNullFromProvides(module.bindCommands(commands));
  }

  @Override
  public WebAppCommands get() {
    return provide(module, commandsProvider.get());
  }
}
