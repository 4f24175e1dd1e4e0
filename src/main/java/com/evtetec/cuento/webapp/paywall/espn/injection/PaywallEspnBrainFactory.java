/*
 * Builds the PaywallEspnBrain from two inputs, a PaywallEspnCommands and a
 * WebAppPaywallEspnDependencies, via the module's providePaywallEspnBrain. The dependencies type
 * has no import, so it lives in this package. get() resolves the commands provider before the
 * dependencies provider, because arguments are evaluated left to right.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection;

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain;
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallEspnBrainFactory implements Factory<PaywallEspnBrain> {
  public final PaywallEspnModule module;
  public final Provider<PaywallEspnCommands> commandsProvider;
  public final Provider<WebAppPaywallEspnDependencies> dependenciesProvider;

  public PaywallEspnBrainFactory(PaywallEspnModule module, Provider<PaywallEspnCommands> commandsProvider, Provider<WebAppPaywallEspnDependencies> dependenciesProvider) {
    this.module = module;
    this.commandsProvider = commandsProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static PaywallEspnBrainFactory create(PaywallEspnModule module, Provider<PaywallEspnCommands> commandsProvider, Provider<WebAppPaywallEspnDependencies> dependenciesProvider) {
    return new PaywallEspnBrainFactory(module, commandsProvider, dependenciesProvider);
  }

  public static PaywallEspnBrain provide(PaywallEspnModule module, PaywallEspnCommands commands, WebAppPaywallEspnDependencies dependencies) {
    // Throws NullPointerException if providePaywallEspnBrain returns null.
    return Preconditions.checkNotNullFromProvides(module.providePaywallEspnBrain(commands, dependencies));
  }

  @Override
  public PaywallEspnBrain get() {
    // Every call queries both providers again; this class does no memoizing.
    return provide(module, commandsProvider.get(), dependenciesProvider.get());
  }
}
