/*
 * Factory for PaywallModule's static providesVendorSkuJsonKey, shared as one INSTANCE because it
 * holds no module state; get and the static method both return the key.
 */
package com.fentatia.paywall.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesVendorSkuJsonKeyFactory implements Factory<String> {
  private static final PaywallModule_ProvidesVendorSkuJsonKeyFactory INSTANCE = new PaywallModule_ProvidesVendorSkuJsonKeyFactory();

  @Override
  public String get() {
    return providesVendorSkuJsonKey();
  }

  public static PaywallModule_ProvidesVendorSkuJsonKeyFactory create() {
    return INSTANCE;
  }

  /**
   * A null key throws here instead of reaching callers.
   */
  public static String providesVendorSkuJsonKey() {
    return Preconditions.checkNotNull(PaywallModule.providesVendorSkuJsonKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
