/*
 * Supplies a NestedInt by resolving a String and passing it to TcAppModule's provideNestedVersion;
 * the String is the type StringFactory supplies, and a null result throws.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.model.core.NestedInt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NestedIntFactory implements Factory<NestedInt> {
  public final TcAppModule module;

  public final Provider<String> stringProvider;

  public NestedIntFactory(TcAppModule module, Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public NestedInt get() {
    // Each call resolves the String anew before invoking the module.
    return provideNestedInt(module, stringProvider.get());
  }

  public static NestedIntFactory create(TcAppModule module, Provider<String> stringProvider) {
    return new NestedIntFactory(module, stringProvider);
  }

  public static NestedInt provideNestedInt(TcAppModule instance, String string) {
    return Preconditions.checkNotNullFromProvides(instance.provideNestedVersion(string));
  }
}
