package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String from the module's provideOneIdSdkVersion. It has no inputs, so only the module
 * decides the value.
 */
public final class ServiceTokenFactory implements Factory<String> {
  public final TcServiceModule module;

  public ServiceTokenFactory(TcServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideOneIdSdkVersion(module);
  }

  public static ServiceTokenFactory create(TcServiceModule module) {
    return new ServiceTokenFactory(module);
  }

  public static String proxyProvideOneIdSdkVersion(TcServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdSdkVersion());
  }
}
