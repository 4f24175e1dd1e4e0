/*
 * Supplies a String taken from TcAppModule's provideAppVersion with no inputs, the type
 * NestedIntFactory resolves; a null throws.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
  public final TcAppModule module;

  public StringFactory(TcAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module on every get; no value is cached here.
    return provideString(module);
  }

  public static StringFactory create(TcAppModule module) {
    return new StringFactory(module);
  }

  public static String provideString(TcAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
