/*
 * Supplies a PaywallUserManager from the static BamApplicationModule.provideUserManager. The
 * factory itself is stateless and shared through a holder, while each get calls the module method
 * again.
 */
package com.solrotix.billing.dagger;

import com.solrotix.billing.user.PaywallUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_ProvideUserManagerFactory implements Factory<PaywallUserManager> {
  @Override
  public PaywallUserManager get() {
    return provideUserManager();
  }

  public static BamApplicationModule_ProvideUserManagerFactory create() {
    // Every call returns the same holder instance, since the factory keeps no per-use state.
    return InstanceHolder.INSTANCE;
  }

  public static PaywallUserManager provideUserManager() {
    return Preconditions.checkNotNull(BamApplicationModule.provideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized on first access to InstanceHolder, which happens only when create runs.
   */
  private static final class InstanceHolder {
    private static final BamApplicationModule_ProvideUserManagerFactory INSTANCE = new BamApplicationModule_ProvideUserManagerFactory();
  }
}
