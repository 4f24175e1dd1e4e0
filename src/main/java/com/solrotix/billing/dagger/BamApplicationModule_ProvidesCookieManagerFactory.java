/*
 * Supplies a java.net CookieManager by calling the module's providesCookieManager on each get.
 * Caching is not done here, so whether callers share one manager depends on how the graph wraps
 * this factory.
 */
package com.solrotix.billing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class BamApplicationModule_ProvidesCookieManagerFactory implements Factory<CookieManager> {
  private final BamApplicationModule module;

  public BamApplicationModule_ProvidesCookieManagerFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Delegates to the static method so the null check applies both here and to direct static
    // callers.
    return providesCookieManager(module);
  }

  public static BamApplicationModule_ProvidesCookieManagerFactory create(
      BamApplicationModule module) {
    return new BamApplicationModule_ProvidesCookieManagerFactory(module);
  }

  public static CookieManager providesCookieManager(BamApplicationModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
