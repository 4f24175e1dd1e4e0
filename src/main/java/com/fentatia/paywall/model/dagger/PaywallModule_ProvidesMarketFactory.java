/*
 * Factory that supplies a Market by calling PaywallModule.providesMarket on each get. Because
 * nothing is stored between calls, each get returns a fresh object.
 */
package com.fentatia.paywall.model.dagger;

import com.calvetra.iap.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesMarketFactory implements Factory<Market> {
  private final PaywallModule module;

  public PaywallModule_ProvidesMarketFactory(PaywallModule module) {
    this.module = module;
  }

  @Override
  public Market get() {
    // A null market is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesMarket(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Market> create(PaywallModule module) {
    return new PaywallModule_ProvidesMarketFactory(module);
  }

  public static Market proxyProvidesMarket(PaywallModule instance) {
    return instance.providesMarket();
  }
}
