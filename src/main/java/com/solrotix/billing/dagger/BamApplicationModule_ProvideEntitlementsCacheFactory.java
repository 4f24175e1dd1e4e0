/*
 * Supplies a String by passing SharedPreferences from the injected provider to the module's
 * provideEntitlementsCache. The factory keeps no state of its own, so the module is asked again on
 * every get.
 */
package com.solrotix.billing.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BamApplicationModule_ProvideEntitlementsCacheFactory implements Factory<String> {
  private final BamApplicationModule module;

  /**
   * Resolved on every get, so the instance passed to the module follows whatever scoping the graph
   * gave the preferences binding.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public BamApplicationModule_ProvideEntitlementsCacheFactory(BamApplicationModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public String get() {
    // The preferences are resolved before the module call because they are its only input.
    return provideEntitlementsCache(module, sharedPrefsProvider.get());
  }

  public static BamApplicationModule_ProvideEntitlementsCacheFactory create(
      BamApplicationModule module, Provider<SharedPreferences> sharedPrefsProvider) {
    return new BamApplicationModule_ProvideEntitlementsCacheFactory(module, sharedPrefsProvider);
  }

  public static String provideEntitlementsCache(BamApplicationModule instance,
      SharedPreferences sharedPrefs) {
    // A null result throws a NullPointerException with this message instead of entering the graph.
    return Preconditions.checkNotNull(instance.provideEntitlementsCache(sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
