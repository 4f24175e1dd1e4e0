/*
 * Exposes the Android SharedPreferences from the CommerceContainerDependencies module as an
 * injectable Factory, with get routing through the static getSharedPreferences.
 */
package com.evtetec.commerce.container.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetSharedPreferencesFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return getSharedPreferences(module);
  }

  public static CommerceContainerDependencies_GetSharedPreferencesFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetSharedPreferencesFactory(module);
  }

  public static SharedPreferences getSharedPreferences(CommerceContainerDependencies instance) {
    // Whatever instance the module returns is passed on unchanged on each call, and a null makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferences());
  }
}
