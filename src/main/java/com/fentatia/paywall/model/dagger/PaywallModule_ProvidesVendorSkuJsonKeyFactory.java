/*
 * Factory that supplies the vendor SKU JSON key string from
 * PaywallModule.providesVendorSkuJsonKey, calling it again on each get.
 */
package com.fentatia.paywall.model.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesVendorSkuJsonKeyFactory implements Factory<String> {
  private final PaywallModule module;

  public PaywallModule_ProvidesVendorSkuJsonKeyFactory(PaywallModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a constant, so this check passes unless that method is overridden to
    // return null.
    return Preconditions.checkNotNull(
        module.providesVendorSkuJsonKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PaywallModule module) {
    return new PaywallModule_ProvidesVendorSkuJsonKeyFactory(module);
  }

  public static String proxyProvidesVendorSkuJsonKey(PaywallModule instance) {
    return instance.providesVendorSkuJsonKey();
  }
}
