/*
 * Supplies a PaywallTranslationManager from the static
 * BamApplicationModule.provideTranslationManager, so the factory has no state. create hands out
 * one shared factory instance, but each get still calls the module method.
 */
package com.solrotix.billing.dagger;

import com.solrotix.billing.utils.PaywallTranslationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_ProvideTranslationManagerFactory implements Factory<PaywallTranslationManager> {
  @Override
  public PaywallTranslationManager get() {
    return provideTranslationManager();
  }

  public static BamApplicationModule_ProvideTranslationManagerFactory create() {
    // Returns the holder's single instance rather than allocating a new factory per caller.
    return InstanceHolder.INSTANCE;
  }

  public static PaywallTranslationManager provideTranslationManager() {
    return Preconditions.checkNotNull(BamApplicationModule.provideTranslationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class delays building the shared factory until create first touches it, because JVM
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final BamApplicationModule_ProvideTranslationManagerFactory INSTANCE = new BamApplicationModule_ProvideTranslationManagerFactory();
  }
}
