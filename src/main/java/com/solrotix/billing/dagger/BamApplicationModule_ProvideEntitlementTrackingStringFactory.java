/*
 * Supplies a String by passing SharedPreferences, fetched from the injected provider, to the
 * module's provideEntitlementTrackingString. Each get repeats both steps and caches nothing here,
 * so every caller gets whatever the module returns at that moment.
 */
package com.solrotix.billing.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BamApplicationModule_ProvideEntitlementTrackingStringFactory implements Factory<String> {
  private final BamApplicationModule module;

  /**
   * Resolved on every get, so which SharedPreferences instance arrives depends on how the graph
   * scoped that binding.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public BamApplicationModule_ProvideEntitlementTrackingStringFactory(BamApplicationModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public String get() {
    // The preferences are fetched first because the module method needs them as its argument.
    return provideEntitlementTrackingString(module, sharedPrefsProvider.get());
  }

  public static BamApplicationModule_ProvideEntitlementTrackingStringFactory create(
      BamApplicationModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new BamApplicationModule_ProvideEntitlementTrackingStringFactory(module, sharedPrefsProvider);
  }

  public static String provideEntitlementTrackingString(BamApplicationModule instance,
      SharedPreferences sharedPrefs) {
    // A null from the module fails at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEntitlementTrackingString(sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
