/*
 * Factory for PaywallModule's static providesMarket, shared as one INSTANCE because it holds no
 * module state; get and the static method both return the market.
 */
package com.fentatia.paywall.dagger;

import com.jalvivik.iap.BillingMarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesMarketFactory implements Factory<BillingMarket> {
  private static final PaywallModule_ProvidesMarketFactory INSTANCE = new PaywallModule_ProvidesMarketFactory();

  @Override
  public BillingMarket get() {
    return providesMarket();
  }

  public static PaywallModule_ProvidesMarketFactory create() {
    return INSTANCE;
  }

  /**
   * A null market throws here instead of reaching callers.
   */
  public static BillingMarket providesMarket() {
    return Preconditions.checkNotNull(PaywallModule.providesMarket(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
