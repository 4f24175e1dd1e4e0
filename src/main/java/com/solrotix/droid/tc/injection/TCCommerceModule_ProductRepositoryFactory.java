/*
 * Builds the product RecordRepository from a ProductService and a Function0<Single<String>> by
 * calling TCCommerceModule.productRepository. This factory never invokes the function; it hands
 * the function itself to the module, so any URL lookup happens only when the receiving code calls
 * it.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.api.product.ProductService;
import com.evtetec.model.core.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TCCommerceModule_ProductRepositoryFactory implements Factory<RecordRepository> {
  private final TCCommerceModule module;

  private final Provider<ProductService> productApiProvider;

  /**
   * The provider returns the function object, not a URL; the Single inside is produced only when
   * someone invokes the function.
   */
  private final Provider<Function0<Single<String>>> productAllUrlProvider;

  public TCCommerceModule_ProductRepositoryFactory(TCCommerceModule module,
      Provider<ProductService> productApiProvider,
      Provider<Function0<Single<String>>> productAllUrlProvider) {
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.productAllUrlProvider = productAllUrlProvider;
  }

  @Override
  public RecordRepository get() {
    // ProductService is fetched before the URL function because arguments are evaluated left to
    // right. A null repository from the module throws NullPointerException.
    return productRepository(this.module, this.productApiProvider.get(), this.productAllUrlProvider.get());
  }

  public static TCCommerceModule_ProductRepositoryFactory create(TCCommerceModule module,
      Provider<ProductService> productApiProvider,
      Provider<Function0<Single<String>>> productAllUrlProvider) {
    return new TCCommerceModule_ProductRepositoryFactory(module, productApiProvider, productAllUrlProvider);
  }

  public static RecordRepository productRepository(TCCommerceModule instance,
      ProductService productApi, Function0<Single<String>> productAllUrlProvider) {
    return Preconditions.checkNotNullFromProvides(instance.productRepository(productApi, productAllUrlProvider));
  }
}
