/*
 * Wraps PaywallModule.Companion's providePurchaseType as a factory bound to one Companion
 * instance; get and the static providePurchaseType both return the purchase class.
 */
package com.fentatia.paywall.dagger;

import com.jalnovo.iap.BaseIAPPurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_Companion_ProvidePurchaseTypeFactory implements Factory<Class<? extends BaseIAPPurchase>> {
  private final PaywallModule.Companion module;

  public PaywallModule_Companion_ProvidePurchaseTypeFactory(PaywallModule.Companion module) {
    this.module = module;
  }

  @Override
  public Class<? extends BaseIAPPurchase> get() {
    return providePurchaseType(module);
  }

  public static PaywallModule_Companion_ProvidePurchaseTypeFactory create(
      PaywallModule.Companion module) {
    return new PaywallModule_Companion_ProvidePurchaseTypeFactory(module);
  }

  /**
   * The static form lets callers reach the provider without building a factory, and the null check
   * turns a null class into an immediate exception.
   */
  public static Class<? extends BaseIAPPurchase> providePurchaseType(
      PaywallModule.Companion instance) {
    return Preconditions.checkNotNull(instance.providePurchaseType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
