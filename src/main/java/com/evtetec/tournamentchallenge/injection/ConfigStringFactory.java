/*
 * Provides the String returned by TcAppModule.getProviderPlaceholder, with no other dependency.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  public final TcAppModule component;

  public ConfigStringFactory(TcAppModule component) {
    this.component = component;
  }

  public static ConfigStringFactory create(TcAppModule component) {
    return new ConfigStringFactory(component);
  }

  public static String getProviderPlaceholder(final TcAppModule instance) {
    // A null return becomes a NullPointerException, so the module must express an absent value as
    // a non-null string.
    return Preconditions.checkNotNullFromProvides(instance.getProviderPlaceholder());
  }

  @Override
  public String get() {
    return getProviderPlaceholder(component);
  }
}
