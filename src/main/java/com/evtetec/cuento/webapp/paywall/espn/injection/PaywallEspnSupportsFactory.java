/*
 * Exposes the paywall module's SupportsProvider with no other inputs, delegating from get() to the
 * static provide.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallEspnSupportsFactory implements Factory<SupportsProvider> {
  public final PaywallEspnModule module;

  public PaywallEspnSupportsFactory(PaywallEspnModule module) {
    this.module = module;
  }

  public static PaywallEspnSupportsFactory create(PaywallEspnModule module) {
    return new PaywallEspnSupportsFactory(module);
  }

  public static SupportsProvider provide(PaywallEspnModule module) {
    // Throws NullPointerException instead of returning null when provideSupports yields nothing.
    return Preconditions.checkNotNullFromProvides(module.provideSupports());
  }

  @Override
  public SupportsProvider get() {
    return provide(module);
  }
}
