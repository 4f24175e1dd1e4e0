/*
 * Wraps PaywallModule.Companion's providesVendorSkuJsonKey as a factory tied to the Companion
 * passed at construction; get delegates to the static method.
 */
package com.fentatia.paywall.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_Companion_ProvidesVendorSkuJsonKeyFactory implements Factory<String> {
  private final PaywallModule.Companion module;

  public PaywallModule_Companion_ProvidesVendorSkuJsonKeyFactory(PaywallModule.Companion module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesVendorSkuJsonKey(module);
  }

  public static PaywallModule_Companion_ProvidesVendorSkuJsonKeyFactory create(
      PaywallModule.Companion module) {
    return new PaywallModule_Companion_ProvidesVendorSkuJsonKeyFactory(module);
  }

  /**
   * Callable without a factory instance, given any Companion; a null key throws rather than being
   * returned.
   */
  public static String providesVendorSkuJsonKey(PaywallModule.Companion instance) {
    return Preconditions.checkNotNull(instance.providesVendorSkuJsonKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
