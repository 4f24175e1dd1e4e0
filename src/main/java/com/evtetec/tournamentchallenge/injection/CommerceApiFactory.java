/*
 * Builds a CommerceApi for injection by taking a base URL, a RetrofitClient, a FantasyService and
 * an API key from their providers and passing them to TcCommerceModule.providePaywallApi. A
 * factory comes from create, and get resolves the providers at call time. The static
 * provideCommerceApi does the module call and the null check, so code that already holds the four
 * values can call it without the providers.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.api.commerce.CommerceApi;
import com.evtetec.net.RetrofitClient;
import com.melrolio.fantasyservice.FantasyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceApiFactory implements Factory<CommerceApi> {
  public final TcCommerceModule module;

  /**
   * Both this field and apiKeyProvider are Provider<String>, so only argument position keeps the
   * base URL and the key apart; swapping them still compiles.
   */
  public final Provider<String> baseUrlProvider;

  public final Provider<RetrofitClient> retrofitClientProvider;

  public final Provider<FantasyService> fantasyServiceProvider;

  public final Provider<String> apiKeyProvider;

  public CommerceApiFactory(
      TcCommerceModule module,
      Provider<String> baseUrlProvider,
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<FantasyService> fantasyServiceProvider,
      Provider<String> apiKeyProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitClientProvider = retrofitClientProvider;
    this.fantasyServiceProvider = fantasyServiceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public CommerceApi get() {
    // Each call resolves all four providers again and calls the module again; whether one instance
    // is reused depends on the providers and the module, not on this factory.
    return provideCommerceApi(
        module,
        baseUrlProvider.get(),
        retrofitClientProvider.get(),
        fantasyServiceProvider.get(),
        apiKeyProvider.get());
  }

  public static CommerceApiFactory create(
      TcCommerceModule module,
      Provider<String> baseUrlProvider,
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<FantasyService> fantasyServiceProvider,
      Provider<String> apiKeyProvider) {
    return new CommerceApiFactory(
        module, baseUrlProvider, retrofitClientProvider, fantasyServiceProvider, apiKeyProvider);
  }

  public static CommerceApi provideCommerceApi(
      TcCommerceModule instance, String baseUrl, RetrofitClient retrofitClient,
      FantasyService fantasyService, String apiKey) {
    // checkNotNullFromProvides throws NullPointerException when providePaywallApi returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePaywallApi(baseUrl, retrofitClient, fantasyService, apiKey));
  }
}
