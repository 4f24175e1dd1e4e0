package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCServiceModule_ProvidePaywallApiVersionFactory implements Factory<String> {
  private final TCServiceModule module;

  public TCServiceModule_ProvidePaywallApiVersionFactory(TCServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePaywallApiVersion(module);
  }

  public static TCServiceModule_ProvidePaywallApiVersionFactory create(TCServiceModule module) {
    return new TCServiceModule_ProvidePaywallApiVersionFactory(module);
  }

  public static String providePaywallApiVersion(TCServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallApiVersion());
  }
}
