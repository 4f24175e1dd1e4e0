/*
 * Wraps PaywallModule.Companion's providesMarket as a factory tied to the Companion passed at
 * construction; get delegates to the static method.
 */
package com.fentatia.paywall.dagger;

import com.jalvivik.iap.BillingMarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_Companion_ProvidesMarketFactory implements Factory<BillingMarket> {
  private final PaywallModule.Companion module;

  public PaywallModule_Companion_ProvidesMarketFactory(PaywallModule.Companion module) {
    this.module = module;
  }

  @Override
  public BillingMarket get() {
    return providesMarket(module);
  }

  public static PaywallModule_Companion_ProvidesMarketFactory create(
      PaywallModule.Companion module) {
    return new PaywallModule_Companion_ProvidesMarketFactory(module);
  }

  /**
   * Callable without a factory instance, given any Companion; a null market throws rather than
   * being returned.
   */
  public static BillingMarket providesMarket(PaywallModule.Companion instance) {
    return Preconditions.checkNotNull(instance.providesMarket(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
