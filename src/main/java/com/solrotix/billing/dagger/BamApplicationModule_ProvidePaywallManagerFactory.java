/*
 * Supplies a PaywallManager by calling the module's providePaywallManager on each get. Because
 * this factory caches nothing, callers get whatever the module returns each time unless the graph
 * wraps the factory.
 */
package com.solrotix.billing.dagger;

import com.solrotix.billing.utils.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  private final BamApplicationModule module;

  public BamApplicationModule_ProvidePaywallManagerFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    // Forwards to the static method so the null check lives in one place.
    return providePaywallManager(module);
  }

  public static BamApplicationModule_ProvidePaywallManagerFactory create(
      BamApplicationModule module) {
    return new BamApplicationModule_ProvidePaywallManagerFactory(module);
  }

  public static PaywallManager providePaywallManager(BamApplicationModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaywallManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
