package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String from the module's provideOneIdSdkVersion. It has no inputs, so only the module
 * decides the value.
 */
public final class OneIdSdkVersionFactory implements Factory<String> {
  public final TcServiceModule module;

  public OneIdSdkVersionFactory(TcServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideOneIdSdkVersion(module);
  }

  public static OneIdSdkVersionFactory create(TcServiceModule module) {
    return new OneIdSdkVersionFactory(module);
  }

  public static String proxyProvideOneIdSdkVersion(TcServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdSdkVersion());
  }
}
