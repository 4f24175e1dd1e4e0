package com.solrotix.droid.tc.injection;

import com.melrolio.fantasyservice.StandardQueryParameters;
import com.melrolio.fantasyservice.configuration.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommonModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final TCCommonModule module;

  private final Provider<ServiceSubcomponent> subcomponentProvider;

  private final Provider<StandardQueryParameters> standardQueryParametersProvider;

  public TCCommonModule_ProvideRetrofitServiceFactory(TCCommonModule module, Provider<ServiceSubcomponent> subcomponentProvider, Provider<StandardQueryParameters> standardQueryParametersProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
    this.standardQueryParametersProvider = standardQueryParametersProvider;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitService(module, subcomponentProvider.get(), standardQueryParametersProvider.get());
  }

  public static TCCommonModule_ProvideRetrofitServiceFactory create(TCCommonModule module, Provider<ServiceSubcomponent> subcomponentProvider, Provider<StandardQueryParameters> standardQueryParametersProvider) {
    return new TCCommonModule_ProvideRetrofitServiceFactory(module, subcomponentProvider, standardQueryParametersProvider);
  }

  public static RetrofitService provideRetrofitService(TCCommonModule instance, ServiceSubcomponent subcomponent, StandardQueryParameters standardQueryParameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(subcomponent, standardQueryParameters));
  }
}
