package com.solrotix.droid.tc.injection;

import com.evtetec.api.commerce.CommerceApi;
import com.evtetec.net.RetrofitClient;
import com.melrolio.fantasyservice.StandardQueryParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvidePaywallApiFactory implements Factory<CommerceApi> {
  private final TCCommerceModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<StandardQueryParameters> standardQueryParametersProvider;

  private final Provider<String> paywallApiVersionProvider;

  public TCCommerceModule_ProvidePaywallApiFactory(TCCommerceModule module, Provider<RetrofitClient> retrofitClientProvider, Provider<StandardQueryParameters> standardQueryParametersProvider, Provider<String> paywallApiVersionProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.standardQueryParametersProvider = standardQueryParametersProvider;
    this.paywallApiVersionProvider = paywallApiVersionProvider;
  }

  @Override
  public CommerceApi get() {
    return providePaywallApi(module, retrofitClientProvider.get(), standardQueryParametersProvider.get(), paywallApiVersionProvider.get());
  }

  public static TCCommerceModule_ProvidePaywallApiFactory create(TCCommerceModule module, Provider<RetrofitClient> retrofitClientProvider, Provider<StandardQueryParameters> standardQueryParametersProvider, Provider<String> paywallApiVersionProvider) {
    return new TCCommerceModule_ProvidePaywallApiFactory(module, retrofitClientProvider, standardQueryParametersProvider, paywallApiVersionProvider);
  }

  public static CommerceApi providePaywallApi(TCCommerceModule instance, RetrofitClient retrofitClient, StandardQueryParameters standardQueryParameters, String paywallApiVersion) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallApi(retrofitClient, standardQueryParameters, paywallApiVersion));
  }
}
