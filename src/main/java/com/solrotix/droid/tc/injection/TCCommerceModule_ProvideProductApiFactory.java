package com.solrotix.droid.tc.injection;

import com.evtetec.api.product.ProductService;
import com.evtetec.net.RetrofitClient;
import com.melrolio.fantasyservice.StandardQueryParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvideProductApiFactory implements Factory<ProductService> {
  private final TCCommerceModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<StandardQueryParameters> standardQueryParametersProvider;

  private final Provider<String> paywallApiVersionProvider;

  public TCCommerceModule_ProvideProductApiFactory(TCCommerceModule module, Provider<RetrofitClient> retrofitClientProvider, Provider<StandardQueryParameters> standardQueryParametersProvider, Provider<String> paywallApiVersionProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.standardQueryParametersProvider = standardQueryParametersProvider;
    this.paywallApiVersionProvider = paywallApiVersionProvider;
  }

  @Override
  public ProductService get() {
    return provideProductApi(module, retrofitClientProvider.get(), standardQueryParametersProvider.get(), paywallApiVersionProvider.get());
  }

  public static TCCommerceModule_ProvideProductApiFactory create(TCCommerceModule module, Provider<RetrofitClient> retrofitClientProvider, Provider<StandardQueryParameters> standardQueryParametersProvider, Provider<String> paywallApiVersionProvider) {
    return new TCCommerceModule_ProvideProductApiFactory(module, retrofitClientProvider, standardQueryParametersProvider, paywallApiVersionProvider);
  }

  public static ProductService provideProductApi(TCCommerceModule instance, RetrofitClient retrofitClient, StandardQueryParameters standardQueryParameters, String paywallApiVersion) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductApi(retrofitClient, standardQueryParameters, paywallApiVersion));
  }
}
