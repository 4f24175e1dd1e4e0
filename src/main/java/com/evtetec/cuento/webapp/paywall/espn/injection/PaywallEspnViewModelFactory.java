/*
 * Produces a PaywallEspnCommands, not a view model type, from the module's
 * providePaywallEspnCommands with no inputs. It is the input type that the commands and brain
 * factories take through their commandsProvider.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection;

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallEspnViewModelFactory implements Factory<PaywallEspnCommands> {
  public final PaywallEspnModule module;

  public PaywallEspnViewModelFactory(PaywallEspnModule module) {
    this.module = module;
  }

  public static PaywallEspnViewModelFactory create(PaywallEspnModule module) {
    return new PaywallEspnViewModelFactory(module);
  }

  public static PaywallEspnCommands provide(PaywallEspnModule module) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(module.providePaywallEspnCommands());
  }

  @Override
  public PaywallEspnCommands get() {
    return provide(module);
  }
}
