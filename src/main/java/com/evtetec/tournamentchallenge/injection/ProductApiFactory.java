/*
 * Builds a ProductService through TcCommerceModule.provideProductApi. It feeds the module a base
 * URL string, a RetrofitClient, a FantasyService and a second string, all resolved on each get.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.api.product.ProductService;
import com.evtetec.net.RetrofitClient;
import com.melrolio.fantasyservice.FantasyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductApiFactory implements Factory<ProductService> {
    public final TcCommerceModule module;
    /**
     * baseUrl and apiKey share the type Provider<String>, so the compiler cannot catch them being
     * swapped. Only their position in the constructor and in provideProductApi decides which is
     * which.
     */
    public final Provider<String> baseUrl;
    public final Provider<RetrofitClient> retrofitClient;
    public final Provider<FantasyService> fantasyService;
    public final Provider<String> apiKey;

    public ProductApiFactory(TcCommerceModule module, Provider<String> baseUrl, Provider<RetrofitClient> retrofitClient, Provider<FantasyService> fantasyService, Provider<String> apiKey) {
        this.module = module;
        this.baseUrl = baseUrl;
        this.retrofitClient = retrofitClient;
        this.fantasyService = fantasyService;
        this.apiKey = apiKey;
    }

    @Override
    public ProductService get() {
        // The order here must stay baseUrl, retrofitClient, fantasyService, apiKey to match the
        // parameters of provideProductApi.
        return provideProductApi(module, baseUrl.get(), retrofitClient.get(), fantasyService.get(), apiKey.get());
    }

    public static ProductApiFactory create(TcCommerceModule module, Provider<String> baseUrl, Provider<RetrofitClient> retrofitClient, Provider<FantasyService> fantasyService, Provider<String> apiKey) {
        return new ProductApiFactory(module, baseUrl, retrofitClient, fantasyService, apiKey);
    }

    /**
     * A null from the module raises a NullPointerException.
     */
    public static ProductService provideProductApi(TcCommerceModule instance, String baseUrl, RetrofitClient retrofitClient, FantasyService fantasyService, String apiKey) {
        return Preconditions.checkNotNullFromProvides(instance.provideProductApi(baseUrl, retrofitClient, fantasyService, apiKey));
    }
}
