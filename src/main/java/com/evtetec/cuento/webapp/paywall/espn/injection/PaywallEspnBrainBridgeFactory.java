/*
 * Bridges the paywall brain to the engine's WebAppBrain type. get() takes a PaywallEspnBrain from
 * brainProvider and passes it to the module's bindBrain. The result is null-checked before it is
 * returned.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection;

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallEspnBrainBridgeFactory implements Factory<WebAppBrain> {
  public final PaywallEspnModule module;
  public final Provider<PaywallEspnBrain> brainProvider;

  public PaywallEspnBrainBridgeFactory(PaywallEspnModule module, Provider<PaywallEspnBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static PaywallEspnBrainBridgeFactory create(PaywallEspnModule module, Provider<PaywallEspnBrain> brainProvider) {
    return new PaywallEspnBrainBridgeFactory(module, brainProvider);
  }

  public static WebAppBrain provide(PaywallEspnModule module, PaywallEspnBrain brain) {
    // Throws NullPointerException if bindBrain returns null; no value is cached between calls.
    return Preconditions.checkNotNullFromProvides(module.bindBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    return provide(module, brainProvider.get());
  }
}
