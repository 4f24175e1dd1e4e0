package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

public final class TCCommerceModule_ProvideProductAllUrlProviderFactory implements Factory<Function0<Single<String>>> {
  private final TCCommerceModule module;

  public TCCommerceModule_ProvideProductAllUrlProviderFactory(TCCommerceModule module) {
    this.module = module;
  }

  @Override
  public Function0<Single<String>> get() {
    return provideProductAllUrlProvider(module);
  }

  public static TCCommerceModule_ProvideProductAllUrlProviderFactory create(TCCommerceModule module) {
    return new TCCommerceModule_ProvideProductAllUrlProviderFactory(module);
  }

  public static Function0<Single<String>> provideProductAllUrlProvider(TCCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductAllUrlProvider());
  }
}
