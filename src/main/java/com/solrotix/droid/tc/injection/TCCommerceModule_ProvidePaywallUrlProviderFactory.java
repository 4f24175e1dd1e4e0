package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

public final class TCCommerceModule_ProvidePaywallUrlProviderFactory implements Factory<Function0<Single<String>>> {
  private final TCCommerceModule module;

  public TCCommerceModule_ProvidePaywallUrlProviderFactory(TCCommerceModule module) {
    this.module = module;
  }

  @Override
  public Function0<Single<String>> get() {
    return providePaywallUrlProvider(module);
  }

  public static TCCommerceModule_ProvidePaywallUrlProviderFactory create(TCCommerceModule module) {
    return new TCCommerceModule_ProvidePaywallUrlProviderFactory(module);
  }

  public static Function0<Single<String>> providePaywallUrlProvider(TCCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallUrlProvider());
  }
}
