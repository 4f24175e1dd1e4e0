/*
 * Supplies a String by handing SharedPreferences from the injected provider to the module's
 * provideOomEntitlementString. Nothing is cached here: each get resolves the preferences and asks
 * the module again.
 */
package com.solrotix.billing.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BamApplicationModule_ProvideOomEntitlementStringFactory implements Factory<String> {
  private final BamApplicationModule module;

  /**
   * Read on each get, so the preferences instance depends on how the graph scoped that binding,
   * not on this factory.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public BamApplicationModule_ProvideOomEntitlementStringFactory(BamApplicationModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public String get() {
    // The preferences must be resolved before the module call, which takes them as its argument.
    return provideOomEntitlementString(module, sharedPrefsProvider.get());
  }

  public static BamApplicationModule_ProvideOomEntitlementStringFactory create(
      BamApplicationModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new BamApplicationModule_ProvideOomEntitlementStringFactory(module, sharedPrefsProvider);
  }

  public static String provideOomEntitlementString(BamApplicationModule instance,
      SharedPreferences sharedPrefs) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOomEntitlementString(sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
