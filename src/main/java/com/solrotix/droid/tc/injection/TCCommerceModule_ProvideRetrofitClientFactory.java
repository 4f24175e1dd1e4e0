package com.solrotix.droid.tc.injection;

import com.evtetec.helper.app.StringHelper;
import com.evtetec.net.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvideRetrofitClientFactory implements Factory<RetrofitClient> {
  private final TCCommerceModule module;

  private final Provider<StringHelper> stringHelperProvider;

  public TCCommerceModule_ProvideRetrofitClientFactory(TCCommerceModule module, Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public RetrofitClient get() {
    return provideRetrofitClient(module, stringHelperProvider.get());
  }

  public static TCCommerceModule_ProvideRetrofitClientFactory create(TCCommerceModule module, Provider<StringHelper> stringHelperProvider) {
    return new TCCommerceModule_ProvideRetrofitClientFactory(module, stringHelperProvider);
  }

  public static RetrofitClient provideRetrofitClient(TCCommerceModule instance, StringHelper stringHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(stringHelper));
  }
}
