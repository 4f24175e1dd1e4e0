/*
 * Factory for PaywallModule's static providePurchaseType; it holds no module instance, so one
 * shared INSTANCE serves every create call and get simply calls the static method.
 */
package com.fentatia.paywall.dagger;

import com.jalnovo.iap.BaseIAPPurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidePurchaseTypeFactory implements Factory<Class<? extends BaseIAPPurchase>> {
  private static final PaywallModule_ProvidePurchaseTypeFactory INSTANCE = new PaywallModule_ProvidePurchaseTypeFactory();

  @Override
  public Class<? extends BaseIAPPurchase> get() {
    return providePurchaseType();
  }

  public static PaywallModule_ProvidePurchaseTypeFactory create() {
    return INSTANCE;
  }

  /**
   * Throws if the module's provider returns null.
   */
  public static Class<? extends BaseIAPPurchase> providePurchaseType() {
    return Preconditions.checkNotNull(PaywallModule.providePurchaseType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
