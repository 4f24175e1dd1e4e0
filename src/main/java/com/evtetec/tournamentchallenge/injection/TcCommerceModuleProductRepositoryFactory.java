/*
 * Builds a RecordRepository from a ProductService and a function that returns a Single of String,
 * through TcCommerceModule.provideProductRepository. The module and both providers are fixed at
 * construction. get() resolves the service first and the callback second, then hands them to the
 * static method.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.api.product.ProductService;
import com.evtetec.model.core.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TcCommerceModuleProductRepositoryFactory implements Factory<RecordRepository> {
  @Override
  public RecordRepository get() {
    // Resolving the callback provider gives the module the function itself, not a Single; a Single
    // is produced only when that function is invoked.
    return proxyProvideProductRepository(module, productApiProvider.get(), productCallbackProvider.get());
  }

  public static TcCommerceModuleProductRepositoryFactory create(
      TcCommerceModule module, Provider<ProductService> productApiProvider,
      Provider<Function0<Single<String>>> productCallbackProvider) {
    return new TcCommerceModuleProductRepositoryFactory(module, productApiProvider, productCallbackProvider);
  }

  public static RecordRepository proxyProvideProductRepository(TcCommerceModule instance,
      ProductService productApi, Function0<Single<String>> productCallback) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productApi, productCallback));
  }

  public final TcCommerceModule module;

  public final Provider<ProductService> productApiProvider;
  /**
   * Provides a Kotlin no-argument function; each call to that function yields a Single of String.
   */
  public final Provider<Function0<Single<String>>> productCallbackProvider;

  public TcCommerceModuleProductRepositoryFactory(
      TcCommerceModule module, Provider<ProductService> productApiProvider,
      Provider<Function0<Single<String>>> productCallbackProvider) {
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.productCallbackProvider = productCallbackProvider;
  }
}
