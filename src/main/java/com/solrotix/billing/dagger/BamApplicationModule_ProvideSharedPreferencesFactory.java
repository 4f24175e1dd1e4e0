/*
 * Supplies SharedPreferences by calling the module's provideSharedPreferences on each get. In the
 * component this factory is wrapped in DoubleCheck, so there the module is called once and the
 * result is shared.
 */
package com.solrotix.billing.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BamApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BamApplicationModule module;

  public BamApplicationModule_ProvideSharedPreferencesFactory(BamApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Delegates to the static method, which holds the null check.
    return provideSharedPreferences(module);
  }

  public static BamApplicationModule_ProvideSharedPreferencesFactory create(
      BamApplicationModule module) {
    return new BamApplicationModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(BamApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
